// The parser's actions, by the production numbers of Parser.cup.
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

@SuppressWarnings({"rawtypes", "unchecked"})
class CUP$Parser$actions
{
    private final Parser parser;
    private Stack stack;
    private int top;

    CUP$Parser$actions(Parser parser)
    {
	this.parser = parser;
    }

    // The value k symbols left of the last of the right-hand side.
    private Object v(int k)
    {
	return ((Symbol)stack.elementAt(top - k)).value;
    }

    private List list(Object first)
    {
	List list = new ArrayList();
	list.add(first);
	return list;
    }

    public Symbol CUP$Parser$do_action(int act, lr_parser p, Stack stack, int top)
      throws Exception
    {
	this.stack = stack;
	this.top = top;
	Object r = null;
	switch (act) {
	case 0: // stmt ::= CREATE TABLE ID LPAREN coldefs RPAREN
	    r = new CreateStatement(new Table((String)v(3), (List)v(1)));
	    break;
	case 1: // $START ::= stmt EOF
	    r = v(1);
	    parser.done_parsing();
	    break;
	case 2: // stmt ::= INSERT INTO ID VALUES LPAREN values RPAREN
	    r = new InsertStatement(Catalog.getTable((String)v(4)), (List)v(1));
	    break;
	case 3: // stmt ::= DROP TABLE ID
	    r = new DropStatement(new Table((String)v(0), null));
	    break;
	case 4: // stmt ::= DELETE FROM ID where
	    r = new DeleteStatement(Catalog.getTable((String)v(1)), (ConditionalExpression)v(0));
	    break;
	case 5: // stmt ::= SELECT cols FROM ID where limit
	    r = new SelectStatement(Catalog.getTable((String)v(2)), (List)v(4),
				    (ConditionalExpression)v(1), (Limit)v(0));
	    break;
	case 6: // stmt ::= BEGIN TRANSACTION
	    r = new BeginStatement();
	    break;
	case 7: // stmt ::= COMMIT
	    r = new CommitStatement();
	    break;
	case 8: // stmt ::= ROLLBACK
	    r = new RollbackStatement();
	    break;
	case 9: // coldefs ::= coldef
	case 16: // values ::= value
	case 24: // ids ::= ID
	    r = list(v(0));
	    break;
	case 10: // coldefs ::= coldefs COMMA coldef
	case 17: // values ::= values COMMA value
	case 25: // ids ::= ids COMMA ID
	    ((List)v(2)).add(v(0));
	    r = v(2);
	    break;
	case 11: // coldef ::= ID TYPE opts
	    r = new Column((String)v(2), (Integer)v(1), 0, (ColumnOptions)v(0));
	    break;
	case 12: // coldef ::= ID SIZED LPAREN INTEGER RPAREN opts
	    r = new Column((String)v(5), (Integer)v(4), (Integer)v(2), (ColumnOptions)v(0));
	    break;
	case 13: // opts ::=
	    r = new ColumnOptions(false, false);
	    break;
	case 14: // opts ::= opts NOT NULL
	    r = new ColumnOptions(true, ((ColumnOptions)v(2)).isPrimaryKey());
	    break;
	case 15: // opts ::= opts PRIMARY KEY
	    r = new ColumnOptions(((ColumnOptions)v(2)).isNotNull(), true);
	    break;
	case 18: // value ::= INTEGER
	case 19: // value ::= NUMBER
	case 20: // value ::= STRING
	case 21: // value ::= NULL
	case 23: // cols ::= ids
	case 27: // where ::= WHERE cond
	    r = v(0);
	    break;
	case 29: // limit ::= LIMIT INTEGER
	    r = new Limit(null, (Integer)v(0));
	    break;
	case 30: // limit ::= LIMIT INTEGER COMMA INTEGER
	    r = new Limit((Integer)v(2), (Integer)v(0));
	    break;
	case 31: // cond ::= ID RELOP value
	    r = new Comparison((String)v(2), (String)v(1), v(0));
	    break;
	case 32: // cond ::= NOT cond
	    r = new NotExpression((ConditionalExpression)v(0));
	    break;
	case 33: // cond ::= cond AND cond
	    r = new AndExpression((ConditionalExpression)v(2), (ConditionalExpression)v(0));
	    break;
	case 34: // cond ::= cond OR cond
	    r = new OrExpression((ConditionalExpression)v(2), (ConditionalExpression)v(0));
	    break;
	case 35: // cond ::= LPAREN cond RPAREN
	    r = v(1);
	    break;
	}
	// 22 (cols ::= STAR), 26 (where ::=) and 28 (limit ::=) leave null.
	return new Symbol(parser.production_table()[act][0], r);
    }
}
