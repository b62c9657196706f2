/*
 * Gives the BEGIN TRANSACTION command its own SQLStatement type; the com.sleepycat.db exception
 * imports serve only the throws clause of execute, whose body performs no operation.
 */
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;

/**
 * An SQL 'BEGIN TRANSACTION' command.
 *
 * NOTE: This is a stub and no functionality is implemented.
 *
 * When implemented, it should cause a new DBMS transaction
 * to be started.  Subsequent transactional operations will
 * be performed under this transaction, and will lock and modify
 * pages as appropriate.
 *
 * It will be subsequently terminated by either a COMMIT
 * or ROLLBACK command.
 *
 * @see	CommitStatement
 * @see	RollbackStatement
 */
public class BeginStatement extends SQLStatement
{
    /**
     * Declares the same two checked exceptions as other statements, so callers run it like any
     * other statement, but calling it changes no state.
     */
    public void execute()
      throws DatabaseException, DeadlockException
    {
    }
}
