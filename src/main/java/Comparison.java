/**
 * A leaf condition comparing a column of the row being read with a value.
 */
public class Comparison extends ConditionalExpression
{
    // The row being read.
    static Table table;
    static Object[] row;

    private String column;
    private String operator;
    private Object value;

    public Comparison(String column, String operator, Object value)
    {
	this.column = column;
	this.operator = operator;
	this.value = value;
    }

    // False if either value is NULL.
    public boolean isTrue()
    {
	int i = table.columnIndex(column);
	Object other = table.getColumn(i).convert(value);
	if (row[i] == null || other == null)
	    return false;
	int c = row[i] instanceof String ? ((String)row[i]).compareTo((String)other)
	    : Double.compare(((Number)row[i]).doubleValue(), ((Number)other).doubleValue());
	switch (operator) {
	case "=": return c == 0;
	case "<>": return c != 0;
	case "<": return c < 0;
	case ">": return c > 0;
	case "<=": return c <= 0;
	default: return c >= 0;
	}
    }
}
