/*
 * Gives the COMMIT command its own SQLStatement type; execute commits the transaction kept in
 * DBMS.
 */
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;

/**
 * An SQL 'COMMIT' statement.
 *
 * When executed, causes a current transaction
 * to be committed.
 *
 * @see	BeginStatement
 * @see	RollbackStatement
 */
public class CommitStatement extends SQLStatement
{
    /**
     * @throws	IllegalStateException if no transaction is open.
     */
    public void execute()
      throws DatabaseException, DeadlockException
    {
	if (DBMS.txn == null)
	    throw new IllegalStateException("No transaction to commit");
	DBMS.txn.commit();
	DBMS.txn = null;
	System.out.println("Transaction committed.");
    }
}
