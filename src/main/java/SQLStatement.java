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

/**
 * An SQL statement, run by execute.
 */
public abstract class SQLStatement
{
    private Table[] tables;
    /**
     * The columns named, or null for all of them.
     */
    protected List<String> columns;
    /**
     * The WHERE condition, or null when every row is meant.
     */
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

    /**
     * Moves the cursor to the next row of the table for which the WHERE holds.
     *
     * @return	the row's values, or null after the last row.
     */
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
