/*
 * The base of all statements: the tables a statement works on, the columns it names and its
 * WHERE condition.
 */
import java.util.List;

import com.sleepycat.db.Cursor;
import com.sleepycat.db.DatabaseEntry;
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;
import com.sleepycat.db.OperationStatus;

public abstract class SQLStatement
{
    private Table[] tables;
    // Null for all columns, or every row.
    protected List<String> columns;
    protected ConditionalExpression where;

    public SQLStatement()
    {
	this(null, null, null);
    }

    public SQLStatement(Table table)
    {
	this(table, null, null);
    }

    public SQLStatement(Table table, List<String> columns, ConditionalExpression where)
    {
	tables = new Table[] { table };
	this.columns = columns;
	this.where = where;
    }

    public Table getTable(int i)
    {
	return tables[i];
    }

    // Moves to the next row for which the WHERE holds; null after the last.
    protected Object[] nextMatch(Table table, Cursor cursor)
      throws DatabaseException
    {
	DatabaseEntry key = new DatabaseEntry();
	DatabaseEntry data = new DatabaseEntry();
	while (cursor.getNext(key, data, null) == OperationStatus.SUCCESS) {
	    Comparison.table = table;
	    Comparison.row = table.unmarshall(key, data);
	    if (where == null || where.isTrue())
		return Comparison.row;
	}
	return null;
    }

    public abstract void execute()
      throws DatabaseException, DeadlockException;
}
