/**
 * A simple conditional expression containting either a
 * single boolean condition, or two boolean expressions
 * joined by an "AND" or an "OR" relationship.
 *
 */
public abstract class ConditionalExpression
{
    /**
     * A leaf condition built with the no-argument constructor has both operands null, and the
     * unary NOT form uses only left.
     */
    private ConditionalExpression left;
    private ConditionalExpression right;

    /**
      * Constructs a new empty expression.
      */
    public ConditionalExpression()
    {
	// Both null marks a leaf, whose isTrue must decide truth without consulting children.
	right = null;
	left = null;
    }

    /**
      * Constructs a boolean expression from
      * the sub-expressions specified.
      */
    public ConditionalExpression(ConditionalExpression left,
				 ConditionalExpression right)
    {
	// References are stored as given, so one subexpression object can be shared by several trees.
	this.left = left;
	this.right = right;
    }

    /**
      * Returns the left (first) sub-expression.
      */
    public ConditionalExpression getLeft()
    {
	return left;
    }

    /**
      * Return the right (second) sub-expression.
      * Will be null if there is no second sub-expression.
      */
    public ConditionalExpression getRight()
    {
	return right;
    }

    /**
     * The And, Or and Not subclasses implement this by calling isTrue recursively on their
     * children, so evaluation descends the tree from the root.
     */
    public abstract boolean isTrue();
}
