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
    /**
     * The open database handles by table name, shared by all Table objects of one table.
     */
    private static final Map<String, Database> handles = new HashMap<>();

    private String name;
    /**
     * Null when only the name is known.
     */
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

    /**
     * The name of the table's database in the environment.
     */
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
     * Returns the primary key column, or null if the table has none.
     */
    public Column primaryKeyColumn()
    {
	for (Column col : columns)
	    if (col.isPrimaryKey())
		return col;
	return null;
    }

    /**
     * @throws	IllegalArgumentException if the table has no such column.
     */
    public int columnIndex(String column)
    {
	for (int i = 0; i < columns.size(); i++)
	    if (columns.get(i).toString().equals(column))
		return i;
	throw new IllegalArgumentException(column + ": no such column in " + name);
    }

    /**
     * Returns the table's database, opening or creating it first if need be. A table without a
     * primary key keeps all rows under one empty key, so its database takes duplicates.
     */
    public Database db()
      throws DatabaseException
    {
	Database db = handles.get(name);
	if (db == null)
	    handles.put(name, db = open(dbName(), primaryKeyColumn() == null));
	return db;
    }

    /**
     * Opens the environment's transactional B-tree database of the given name, made if absent.
     */
    static Database open(String dbName, boolean duplicates)
      throws DatabaseException
    {
	DatabaseConfig config = new DatabaseConfig();
	config.setAllowCreate(true);
	config.setTransactional(true);
	config.setType(DatabaseType.BTREE);
	config.setUnsortedDuplicates(duplicates);
	try {
	    return DBMS.getEnv().openDatabase(null, dbName, null, config);
	} catch (java.io.FileNotFoundException e) {
	    throw new DatabaseException(e.getMessage());
	}
    }

    /**
     * Closes the table's database handle, if open.
     */
    public void close()
      throws DatabaseException
    {
	Database db = handles.remove(name);
	if (db != null)
	    db.close();
    }

    /**
     * Reads a row back from the key and data that InsertRow made of it: the key columns from the
     * key, the others from the data at the offsets in its header, IS_NULL as null.
     */
    public Object[] unmarshall(DatabaseEntry key, DatabaseEntry data)
    {
	TupleInput keyInput = new TupleInput(key.getData(), key.getOffset(), key.getSize());
	TupleInput dataInput = new TupleInput(data.getData(), data.getOffset(), data.getSize());
	int[] offsets = new int[numColumns() + 1];
	for (int i = 0; i < offsets.length; i++)
	    offsets[i] = dataInput.readInt();
	Object[] row = new Object[numColumns()];
	for (int i = 0; i < row.length; i++) {
	    if (offsets[i] == InsertRow.IS_NULL)
		continue;
	    boolean inKey = offsets[i] == InsertRow.IS_PKEY;
	    TupleInput input = inKey ? keyInput : dataInput;
	    // A stored value ends where the next stored one, or the data, starts.
	    int next = i + 1;
	    while (!inKey && offsets[next] < 0)
		next++;
	    int length = inKey ? keyInput.available() : offsets[next] - offsets[i];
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
