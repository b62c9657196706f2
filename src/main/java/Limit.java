/**
 * A simple class for representing an SQL LIMIT.
 */
public class Limit
{
    /**
     * Becomes 0 when no offset is given.
     */
    private int offset;
    private int max;

    /**
     * Create a LIMIT [offset,]max pair.  The optional offset
     * can be null, but the max must be non-null.
     */
    public Limit(Integer offset, Integer max) {
	if (max == null)
	    throw new IllegalArgumentException("max must be non-null");
	// A missing offset becomes 0, so rows are skipped only when an offset is supplied.
	this.offset = offset == null ? 0 : offset.intValue();
	// Unboxed as is, with no range check, so zero or negative values pass through.
	this.max = max.intValue();
    }

    public int getOffset() {
	return offset;
    }

    public int getMax() {
	return max;
    }
}
