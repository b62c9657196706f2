/*
 * Gives the ROLLBACK command its own SQLStatement type; execute aborts the transaction kept in
 * DBMS.
 */
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;

/**
 * An SQL 'ROLLBACK' command.
 *
 * When executed, causes a current transaction
 * to be aborted.
 *
 * @see	BeginStatement
 * @see	CommitStatement
 */
public class RollbackStatement extends SQLStatement
{
    /**
     * @throws	IllegalStateException if no transaction is open.
     */
    public void execute()
      throws DatabaseException, DeadlockException
    {
	if (DBMS.txn == null)
	    throw new IllegalStateException("No transaction to roll back");
	DBMS.txn.abort();
	DBMS.txn = null;
	System.out.println("Transaction rolled back.");
    }
}
