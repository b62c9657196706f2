/*
 * Implements INSERT: converts the values to the column types, marshalls them with InsertRow and
 * puts the pair into the table's database.
 */
import java.util.List;

import com.sleepycat.db.Database;
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;
import com.sleepycat.db.OperationStatus;

/**
 * An SQL 'INSERT INTO ... VALUES' command.
 */
public class InsertStatement extends SQLStatement
{
    private List<Object> values;

    public InsertStatement(Table table, List<Object> values)
    {
	super(table);
	this.values = values;
    }

    public void execute()
      throws DatabaseException, DeadlockException
    {
	Table table = getTable(0);
	// A value list of the wrong length fails before anything is written, e.g. one value for a
	// two-column table.
	if (values.size() != table.numColumns())
	    throw new IllegalArgumentException(table + " has " + table.numColumns() + " columns");
	Object[] row = new Object[values.size()];
	for (int i = 0; i < row.length; i++) {
	    Column col = table.getColumn(i);
	    // convert rejects a value of the wrong kind, turns a REAL value into a Double and pads or
	    // cuts a CHAR(n) value, so what is stored has the column's type.
	    row[i] = col.convert(values.get(i));
	    // A primary key column refuses NULL even without NOT NULL.
	    if (row[i] == null && (col.isNotNull() || col.isPrimaryKey()))
		throw new IllegalArgumentException(col + " may not be NULL");
	}
	InsertRow insertRow = new InsertRow(table, row);
	insertRow.marshall();
	Database db = table.db();
	// Without a primary key, rows are added as duplicates; with one, putNoOverwrite returns
	// KEYEXIST for a key already present. Both writes run in the open transaction, if there is
	// one.
	OperationStatus status = table.primaryKeyColumn() == null
	    ? db.put(DBMS.txn, insertRow.getKey(), insertRow.getData())
	    : db.putNoOverwrite(DBMS.txn, insertRow.getKey(), insertRow.getData());
	if (status == OperationStatus.KEYEXIST)
	    throw new IllegalArgumentException("Duplicate primary key in " + table);
	System.out.println("Inserted 1 row into " + table + ".");
    }
}
