/**
 * A column of a table: its name, its type code (0 INT, 1 REAL, 2 CHAR(n), 3 VARCHAR(n)),
 * its length in bytes (n for CHAR and VARCHAR) and its options.
 */
public class Column
{
    private String name;
    private int type;
    private int length;
    private ColumnOptions options;

    public Column(String name, int type, int length, ColumnOptions options)
    {
	this.name = name;
	this.type = type;
	this.length = type == 0 ? 4 : type == 1 ? 8 : length;
	this.options = options;
    }

    public String toString()
    {
	return name;
    }

    public int getType()
    {
	return type;
    }

    public int getLength()
    {
	return length;
    }

    public boolean isNotNull()
    {
	return options.isNotNull();
    }

    public boolean isPrimaryKey()
    {
	return options.isPrimaryKey();
    }

    // Converts a value to this column's type, padding or cutting a CHAR(n) value to n.
    public Object convert(Object value)
    {
	if (value == null)
	    return null;
	if (type < 2 != value instanceof Number || type == 0 && !(value instanceof Integer))
	    throw new IllegalArgumentException(value + ": wrong type for column " + name);
	if (type == 1)
	    return ((Number)value).doubleValue();
	if (type == 2)
	    return String.format("%-" + length + "." + length + "s", value);
	return value;
    }
}
