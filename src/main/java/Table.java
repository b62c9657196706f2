/*
 * A table: its name, its columns and the Berkeley DB database of the environment that holds its
 * rows, marshalled by InsertRow.
 */
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sleepycat.bind.tuple.TupleInput;
import com.sleepycat.db.Database;
import com.sleepycat.db.DatabaseConfig;
import com.sleepycat.db.DatabaseEntry;
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.DatabaseType;

public class Table
{
    // Open database handles by table name.
    private static final Map<String, Database> handles = new HashMap<>();

    private String name;
    private List<Column> columns;

    public Table(String name, List<Column> columns)
    {
	this.name = name;
	this.columns = columns;
    }

    public String toString()
    {
	return name;
    }

    public String dbName()
    {
	return name + ".db";
    }

    public int numColumns()
    {
	return columns.size();
    }

    public Column getColumn(int i)
    {
	return columns.get(i);
    }

    /**
     * The first column flagged as a primary key, or null when there is none.
     */
    public Column primaryKeyColumn()
    {
	for (Column col : columns)
	    if (col.isPrimaryKey())
		return col;
	return null;
    }

    /**
     * Names must match exactly, including case; an unknown name throws with a message that
     * DBMS.run prints.
     */
    public int columnIndex(String column)
    {
	for (int i = 0; i < columns.size(); i++)
	    if (columns.get(i).toString().equals(column))
		return i;
	throw new IllegalArgumentException(column + ": no such column in " + name);
    }

    // Without a primary key all rows go under InsertRow's empty key: duplicates.
    public Database db()
      throws DatabaseException
    {
	// Catalog.getTable builds a new Table for each statement, so this shared map is what lets them
	// reuse one open handle per name.
	Database db = handles.get(name);
	if (db == null)
	    handles.put(name, db = open(dbName(), primaryKeyColumn() == null));
	return db;
    }

    static Database open(String dbName, boolean duplicates)
      throws DatabaseException
    {
	DatabaseConfig config = new DatabaseConfig();
	config.setAllowCreate(true);
	config.setTransactional(true);
	config.setType(DatabaseType.BTREE);
	// Transactional so that writes can take DBMS.txn; duplicates are allowed only when asked for,
	// as they are for tables without a primary key.
	config.setUnsortedDuplicates(duplicates);
	try {
	    return DBMS.getEnv().openDatabase(null, dbName, null, config);
	} catch (java.io.FileNotFoundException e) {
	    throw new DatabaseException(e.getMessage());
	}
    }

    public void close()
      throws DatabaseException
    {
	// Removed from the map first, so a later db() opens a fresh handle instead of returning the
	// closed one.
	Database db = handles.remove(name);
	if (db != null)
	    db.close();
    }

    // The reverse of InsertRow's layout.
    public Object[] unmarshall(DatabaseEntry key, DatabaseEntry data)
    {
	TupleInput keyInput = new TupleInput(key.getData(), key.getOffset(), key.getSize());
	TupleInput dataInput = new TupleInput(data.getData(), data.getOffset(), data.getSize());
	// The data starts with numColumns() + 1 ints: one offset per column plus a final one that ends
	// the last stored value.
	int[] offsets = new int[numColumns() + 1];
	for (int i = 0; i < offsets.length; i++)
	    offsets[i] = dataInput.readInt();
	Object[] row = new Object[numColumns()];
	for (int i = 0; i < row.length; i++) {
	    if (offsets[i] == InsertRow.IS_NULL)
		continue;
	    // The primary key's value is read from the key entry; a string key takes all of its
	    // remaining bytes.
	    boolean inKey = offsets[i] == InsertRow.IS_PKEY;
	    TupleInput input = inKey ? keyInput : dataInput;
	    // A stored value ends where the next stored one, or the data, starts.
	    int next = i + 1;
	    // Negative entries are skipped: if offsets[1] is 20, offsets[2] is negative and offsets[3]
	    // is 23, column 1 is 23 - 20 = 3 bytes long.
	    while (!inKey && offsets[next] < 0)
		next++;
	    int length = inKey ? keyInput.available() : offsets[next] - offsets[i];
	    // Values are read from the stream in turn, not located by offset, so the stored values
	    // must follow the header in column order; the offsets only give the string lengths.
	    switch (getColumn(i).getType()) {
	    case 0:
		row[i] = input.readInt();
		break;
	    case 1:
		row[i] = input.readDouble();
		break;
	    default:
		row[i] = input.readBytes(length);
	    }
	}
	return row;
    }
}
