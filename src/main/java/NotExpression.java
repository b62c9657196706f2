/**
 * A simple NOT operator on another conditional expression
 */
public class NotExpression extends ConditionalExpression
{
    /**
     * Constructs an unary NOT operation on the
     * given expression.
     */
    public NotExpression(ConditionalExpression expr)
    {
	// The operand sits in left and right stays null, the base class's single-expression form.
	super(expr,null);
    }

    /**
     * Returns the opposite of the argument.
     */
    public boolean isTrue()
    {
	// The operand is evaluated on every call; no result is cached.
	return !getLeft().isTrue();
    }
}
