/**
 * A conditional expression joining two other conditial
 * expressions with an "AND" semantic.
 *
 */
public class AndExpression extends ConditionalExpression
{
    /**
      * Constructs an and-joined conditional expression
      * joining the two given ones.
      */
    public AndExpression(ConditionalExpression left,
			 ConditionalExpression right)
    {
	super(left,right);
    }

    /**
      * Returns true if both expressions joined are true.
      */
    public boolean isTrue()
    {
	if (getLeft().isTrue() && getRight().isTrue())
	    return true;
	return false;
    }
}
