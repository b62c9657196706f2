/*
 * Implements CREATE TABLE: stores the new table's metadata in the Catalog, then creates its
 * database, and prints the outcome.
 */
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;
import com.sleepycat.db.OperationStatus;

/**
 * An SQL 'CREATE TABLE' command.
 */
public class CreateStatement extends SQLStatement
{
    public CreateStatement(Table table)
    {
	super(table);
    }

    public void execute()
      throws DatabaseException, DeadlockException
    {
	Table table = getTable(0);
	if (Catalog.storeMetadata(table) == OperationStatus.KEYEXIST)
	    throw new IllegalArgumentException(table + ": table exists already");
	table.db();
	System.out.println("Created table " + table + ".");
    }
}
