/*
 * Gives the COMMIT command its own SQLStatement type; the com.sleepycat.db imports serve only the
 * throws clause of execute.
 */
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;

/**
 * An SQL 'COMMIT' statement.
 *
 * NOTE: This is a stub and no functionality is implemented.
 *
 * When implemented, it should cause a current transaction
 * to be committed.
 *
 * @see	BeginStatement
 * @see	RollbackStatement
 */
public class CommitStatement extends SQLStatement
{
    /**
     * The body is empty, so running it leaves everything unchanged.
     */
    public void execute()
      throws DatabaseException, DeadlockException
    {
    }
}
