/*
 * Turns one row's values into a key/data pair of DatabaseEntry objects. The primary-key column
 * goes into the key, and each other non-null column goes into the data entry after a header of int
 * offsets computed by determineOffsets. marshall must run before getKey or getData, which return
 * null until then.
 */
import com.sleepycat.bind.tuple.TupleOutput;
import com.sleepycat.db.DatabaseEntry;

/**
 * Marshalls the values of a row to be inserted into a table
 * into a key and a data entry.
 */
public class InsertRow
{
    private Table table;
    /**
     * One entry per table column, in column order; a null entry is recorded as IS_NULL and writes
     * no bytes.
     */
    private Object[] values;
    private DatabaseEntry key;
    private DatabaseEntry data;

    /**
     * Negative sentinels cannot clash with real offsets, which start after the header and so are
     * at least 4.
     */
    public static final int IS_PKEY = -1;
    public static final int IS_NULL = -2;

    public InsertRow(Table table,
		     Object[] values)
    {
	 this.table = table;
	 this.values = values;
	 key = null;
	 data = null;
    }

    /**
     * Performs the data marshalling.
     */
    public void marshall()
    {
	// Stays null when the table has no primary key column, in which case the key becomes an empty
	// DatabaseEntry.
	TupleOutput keyBuffer = null;

	 if (table.primaryKeyColumn() != null) {
	     keyBuffer = new TupleOutput();
	 }
	 TupleOutput dataBuffer = new TupleOutput();

	 int[] offsets = determineOffsets();

	 // The header holds numColumns plus one ints of 4 bytes each, which is why determineOffsets
	 // starts counting at 4 times offsets.length.
	 for (int i = 0; i < offsets.length; i++)
	     dataBuffer.writeInt(offsets[i]);

	 for (int i = 0; i < table.numColumns(); i++) {
	     Column col = table.getColumn(i);
	     if (values[i] == null)
		 continue;
	     // Only the primary-key column is routed to the key buffer; everything else is appended to
	     // the data after the header.
	     TupleOutput buffer = (offsets[i] == IS_PKEY ? keyBuffer : dataBuffer);
	     // column type codes
	     switch(col.getType()) {
	     // Code 0 values are cast to Integer and written with writeInt.
	     case 0:
		 buffer.writeInt(((Integer)values[i]).intValue());
		 break;
	     // Code 1 values are cast to Double and written as an 8-byte double.
	     case 1:
		 buffer.writeDouble(((Double)values[i]).doubleValue());
		 break;
	     // Codes 2 and 3 share a branch: the String is written with writeBytes, one byte per char.
	     case 2:
	     case 3:
		 buffer.writeBytes(((String)values[i]));
		 break;
	     }
	 }
	 if (keyBuffer != null)
	     key = new DatabaseEntry(keyBuffer.getBufferBytes(),0,keyBuffer.getBufferLength());
	 else 
	     key = new DatabaseEntry();
	 // The backing array may be larger than the content, so the buffer length bounds the entry.
	 data = new DatabaseEntry(dataBuffer.getBufferBytes(),0,dataBuffer.getBufferLength());
    }
    
    private int[] determineOffsets() {
	// One slot per column, plus a final slot holding the offset where the data ends.
	int[] offsets = new int[table.numColumns() + 1];
	// With 3 columns the header is 4 ints, so the first value starts at byte 16.
	int currOffset = 4 * offsets.length;
	
	for (int i = 0; i < table.numColumns(); i++) {
	    Column col = table.getColumn(i);
	    
	    // Key columns and null values take no space in the data area.
	    if (col.isPrimaryKey())
		offsets[i] = IS_PKEY;
	    else if (values[i] == null)
		offsets[i] = IS_NULL;
	    else {
		// For example, a code 3 value "abc" at offset 16 moves the next offset to 19; other types
		// advance by the column's declared length.
		offsets[i] = currOffset;
		// type 3 is stored with the actual length of its value
		if (col.getType() == 3)
		    currOffset += ((String)values[i]).length();
		else
		    currOffset += col.getLength();
	    }
	}
	
	// In the example above this final slot would be 19.
	offsets[offsets.length - 1] = currOffset;
	
	return offsets;
    }
     
    /**
     * Gets the key holding the primary key of the new row.
     */
    public DatabaseEntry getKey()
    {
	// Empty rather than null when the table has no primary key column.
	return key;
    }

    /**
     * Gets the data holding the rest of the columns
     * of the new row.
     */
    public DatabaseEntry getData()
    {
	return data;
    }
}
