/** The parser's terminal symbols, numbered as CUP numbers those declared in Parser.cup. */
public class sym
{
    public static final int EOF = 0, error = 1, CREATE = 2, TABLE = 3, INSERT = 4, INTO = 5,
	VALUES = 6, DROP = 7, DELETE = 8, FROM = 9, WHERE = 10, SELECT = 11, LIMIT = 12, BEGIN = 13,
	TRANSACTION = 14, COMMIT = 15, ROLLBACK = 16, NOT = 17, NULL = 18, PRIMARY = 19, KEY = 20,
	AND = 21, OR = 22, LPAREN = 23, RPAREN = 24, COMMA = 25, STAR = 26, TYPE = 27, SIZED = 28,
	INTEGER = 29, NUMBER = 30, ID = 31, STRING = 32, RELOP = 33;
}
