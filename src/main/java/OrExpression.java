/**
 * A conditional expression joining two other conditial
 * expressions with an "OR" semantic.
 *
 */
public class OrExpression extends ConditionalExpression
{
    /**
      * Constructs an or-joined conditional expression
      * joining the two given ones.
      */
    public OrExpression(ConditionalExpression left,
			ConditionalExpression right)
    {
	// Both operands go to the base class, where getLeft and getRight read them during isTrue.
	super(left,right);
    }

    /**
      * Returns true if one expression joined is true.
      */
    public boolean isTrue()
    {
	// Equivalent to left or right; the right is evaluated only when the left is false.
	if (!getLeft().isTrue() && !getRight().isTrue())
	    return false;
	// Reached when at least one side is true.
	return true;
    }
}
