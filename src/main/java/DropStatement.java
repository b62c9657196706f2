/*
 * Implements DROP TABLE by closing the table's handle, deleting its catalog metadata, then
 * removing the environment database named by dbName, and printing the outcome. A failure at any
 * step is printed to stderr, not passed to the caller.
 */
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;
import com.sleepycat.db.OperationStatus;

/**
 * An SQL 'DROP TABLE' command.
 *
 * When executed, will remove a single table and all
 * of its records.
 */
public class DropStatement extends SQLStatement
{

    /**
     * Constructor that accepts the table
     * as a parameter.
     */
    public DropStatement(Table table)
    {
	super(table);
    }

    /**
     * Execute the DROP operation.  Will remove the table
     * from the database completely.
     *
     * @throws	DatabaseException if there is a problem dropping the table.
     * @throws	DeadlockException if there is a deadlock between threads.
     */
    public void execute()
      throws DatabaseException, DeadlockException
    {
	// Only the first table slot is read; the single-table constructor supplies it.
	Table table = getTable(0);
	try {
	    // The handle is closed first so it is no longer open when removeDatabase runs.
	    table.close();
	    // A NOTFOUND status becomes a thrown Exception, which skips removeDatabase and lands in
	    // the catch below.
	    if (Catalog.removeMetadata(table) == OperationStatus.NOTFOUND)
		throw new Exception(table + ": no such table");
	    // With a null transaction and a null database name, the whole database named by dbName is
	    // removed.
	    DBMS.getEnv().removeDatabase(null,table.dbName(),null);
	    System.out.println("Dropped table " + table + ".");
	} catch(Exception e) {
	    // Exceptions from the try block are printed here and not rethrown.
	    String errMsg = e.getMessage();
	    // Some exceptions carry no message; then only the generic failure line is printed.
	    if (errMsg != null)
		System.err.println(errMsg + ".");
	    System.err.println("Could not drop table " + table + ".");
	}
    }
}
