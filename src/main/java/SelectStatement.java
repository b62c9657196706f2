/*
 * Implements SELECT: prints the chosen columns of each row for which the WHERE holds, within the
 * LIMIT, then how many.
 */
import java.util.List;

import com.sleepycat.db.Cursor;
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DeadlockException;

/**
 * An SQL 'SELECT' command.
 */
public class SelectStatement extends SQLStatement
{
    private Limit limit;

    public SelectStatement(Table table, List<String> columns, ConditionalExpression where,
			   Limit limit)
    {
	super(table, columns, where);
	this.limit = limit;
    }

    public void execute()
      throws DatabaseException, DeadlockException
    {
	Table table = getTable(0);
	// chosen maps each printed position to a column index; e.g. name, code, score over (id, name,
	// code, score) gives 1, 2, 3. With no column list, every column is printed in table order.
	int[] chosen = new int[columns == null ? table.numColumns() : columns.size()];
	for (int i = 0; i < chosen.length; i++)
	    chosen[i] = columns == null ? i : table.columnIndex(columns.get(i));
	int skip = limit == null ? 0 : limit.getOffset();
	int max = limit == null ? Integer.MAX_VALUE : limit.getMax();
	int count = 0;
	Cursor cursor = table.db().openCursor(DBMS.txn, null);
	try {
	    // max is checked before the next match is fetched, and skipped matches do not count toward
	    // it: LIMIT 1, 1 over three matches skips the first, prints the second and stops.
	    for (Object[] row; count < max && (row = nextMatch(table, cursor)) != null; ) {
		if (skip-- > 0)
		    continue;
		String line = "";
		for (int i = 0; i < chosen.length; i++)
		    line += (i > 0 ? " | " : "") + (row[chosen[i]] == null ? "NULL" : row[chosen[i]]);
		System.out.println(line);
		count++;
	    }
	} finally {
	    cursor.close();
	}
	System.out.println(count + " rows selected.");
    }
}
