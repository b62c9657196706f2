/*
 * Gives the BEGIN TRANSACTION command its own SQLStatement type; execute begins a Berkeley DB
 * transaction and keeps it in DBMS.
 */
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;

/**
 * An SQL 'BEGIN TRANSACTION' command.
 *
 * When executed, causes a new DBMS transaction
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
     * other statement.
     *
     * @throws	IllegalStateException if a transaction is open already.
     */
    public void execute()
      throws DatabaseException, DeadlockException
    {
	if (DBMS.txn != null)
	    throw new IllegalStateException("A transaction is open already");
	DBMS.txn = DBMS.getEnv().beginTransaction(null, null);
	System.out.println("Transaction begun.");
    }
}
