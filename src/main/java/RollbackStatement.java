/*
 * Gives the ROLLBACK command its own SQLStatement type; the com.sleepycat.db imports serve only
 * the throws clause of execute.
 */
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;

/**
 * An SQL 'ROLLBACK' command.
 *
 * NOTE: This is a stub and no functionality is implemented.
 *
 * When implemented, it should cause a current transaction
 * to be aborted.
 *
 * @see	BeginStatement
 * @see	CommitStatement
 */
public class RollbackStatement extends SQLStatement
{
    /**
     * The body is empty, so running it aborts nothing.
     */
    public void execute()
      throws DatabaseException, DeadlockException
    {
    }
}
