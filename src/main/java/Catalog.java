/*
 * Keeps each table's columns in the environment's database catalog.db, under the table's name.
 */
import java.util.ArrayList;
import java.util.List;

import com.sleepycat.bind.tuple.TupleInput;
import com.sleepycat.bind.tuple.TupleOutput;
import com.sleepycat.db.Database;
import com.sleepycat.db.DatabaseEntry;
import com.sleepycat.db.DatabaseException;
import com.sleepycat.db.OperationStatus;

public class Catalog
{
    /**
     * Opened on first use and kept for the rest of the run; it is opened without duplicates, so
     * each name holds at most one record.
     */
    private static Database db;

    private static Database db()
      throws DatabaseException
    {
	if (db == null)
	    db = Table.open("catalog.db", false);
	return db;
    }

    /**
     * The same tuple encoding of the name is the key for storing, reading and removing, so all
     * three find the same record.
     */
    private static DatabaseEntry key(String name)
    {
	TupleOutput out = new TupleOutput();
	out.writeString(name);
	return new DatabaseEntry(out.toByteArray());
    }

    // KEYEXIST if the table exists already.
    public static OperationStatus storeMetadata(Table table)
      throws DatabaseException
    {
	// Layout: the column count, then for each column its name, type, length and the two option
	// flags; one column id INT PRIMARY KEY gives 1, "id", 0, 4, false, true.
	TupleOutput out = new TupleOutput();
	out.writeInt(table.numColumns());
	for (int i = 0; i < table.numColumns(); i++) {
	    Column col = table.getColumn(i);
	    out.writeString(col.toString());
	    out.writeInt(col.getType());
	    out.writeInt(col.getLength());
	    out.writeBoolean(col.isNotNull());
	    out.writeBoolean(col.isPrimaryKey());
	}
	// An existing name yields KEYEXIST and leaves the stored record unchanged.
	return db().putNoOverwrite(null, key(table.toString()), new DatabaseEntry(out.toByteArray()));
    }

    public static Table getTable(String name)
      throws DatabaseException
    {
	DatabaseEntry data = new DatabaseEntry();
	if (db().get(null, key(name), data, null) != OperationStatus.SUCCESS)
	    throw new IllegalArgumentException(name + ": no such table");
	TupleInput in = new TupleInput(data.getData(), data.getOffset(), data.getSize());
	List<Column> columns = new ArrayList<Column>();
	// Java evaluates arguments left to right, so the fields are read back in the order
	// storeMetadata wrote them.
	for (int n = in.readInt(); n > 0; n--)
	    columns.add(new Column(in.readString(), in.readInt(), in.readInt(),
				   new ColumnOptions(in.readBoolean(), in.readBoolean())));
	return new Table(name, columns);
    }

    public static OperationStatus removeMetadata(Table table)
      throws DatabaseException
    {
	return db().delete(null, key(table.toString()));
    }
}
