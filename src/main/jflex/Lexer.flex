/* The lexer of SQL statements; JFlex makes Lexer.java of it at build time. */
import java_cup.runtime.Symbol;
%%
%class Lexer
%cup
%char
%caseless
%{
    private Symbol token(int type, Object value) {
	return new Symbol(type, (int)yychar, (int)yychar + yylength(), value);
    }
%}
%%
"CREATE"	{ return token(sym.CREATE, null); }
"TABLE"		{ return token(sym.TABLE, null); }
"INSERT"	{ return token(sym.INSERT, null); }
"INTO"		{ return token(sym.INTO, null); }
"VALUES"	{ return token(sym.VALUES, null); }
"DROP"		{ return token(sym.DROP, null); }
"DELETE"	{ return token(sym.DELETE, null); }
"FROM"		{ return token(sym.FROM, null); }
"WHERE"		{ return token(sym.WHERE, null); }
"SELECT"	{ return token(sym.SELECT, null); }
"LIMIT"		{ return token(sym.LIMIT, null); }
"BEGIN"		{ return token(sym.BEGIN, null); }
"TRANSACTION"	{ return token(sym.TRANSACTION, null); }
"COMMIT"	{ return token(sym.COMMIT, null); }
"ROLLBACK"	{ return token(sym.ROLLBACK, null); }
"NOT"		{ return token(sym.NOT, null); }
"NULL"		{ return token(sym.NULL, null); }
"PRIMARY"	{ return token(sym.PRIMARY, null); }
"KEY"		{ return token(sym.KEY, null); }
"AND"		{ return token(sym.AND, null); }
"OR"		{ return token(sym.OR, null); }
"("		{ return token(sym.LPAREN, null); }
")"		{ return token(sym.RPAREN, null); }
","		{ return token(sym.COMMA, null); }
"*"		{ return token(sym.STAR, null); }
"INT"		{ return token(sym.TYPE, 0); }
"REAL"		{ return token(sym.TYPE, 1); }
"CHAR"		{ return token(sym.SIZED, 2); }
"VARCHAR"	{ return token(sym.SIZED, 3); }
"="|"<>"|"<"|">"|"<="|">="	{ return token(sym.RELOP, yytext()); }
-?[0-9]+	{ return token(sym.INTEGER, Integer.valueOf(yytext())); }
-?[0-9]+"."[0-9]*	{ return token(sym.NUMBER, Double.valueOf(yytext())); }
'[^']*'		{ return token(sym.STRING, yytext().substring(1, yylength() - 1)); }
[A-Za-z_][A-Za-z0-9_]*	{ return token(sym.ID, yytext()); }
[ \t\r\n]+	{ }
[^]		{ throw new InvalidSyntaxException(); }
