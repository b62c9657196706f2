/**
 * A simple class for holding additional column metadata.  Currently,
 * the only metadata held are whether this column has the NOT NULL
 * constraint, and whether it is part of the primary key.
 */
public class ColumnOptions {
    /**
     * Both flags are set only by the constructor and have no setters, so an instance never changes
     * after construction.
     */
    private boolean notNull;
    private boolean isPrimaryKey;

    /**
     * Arguments map one to one onto the two flags, in the same order as the accessors below.
     */
    public ColumnOptions(boolean notNull, boolean primaryKey) {
	this.notNull = notNull;
	this.isPrimaryKey = primaryKey;
    }

    public boolean isNotNull() {
	return notNull;
    }

    public boolean isPrimaryKey() {
	return isPrimaryKey;
    }
}
