import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public class Parser extends lr_parser {
    public Parser() {
    }

    public Parser(Scanner s) {
        super(s);
    }
    protected static final short _production_table[][] =
            unpackFromStrings(new String[]{
            "\0$\0\2\2\10\0\2\2\4\0\2\2\11\0\2\2\5\0\2\2\6\0\2\2\10\0\2\2\4\0\2\2\3\0\2\2\3\0\2\3\3" +
            "\0\2\3\5\0\2\4\5\0\2\4\10\0\2\5\2\0\2\5\5\0\2\5\5\0\2\6\3\0\2\6\5\0\2\7\3\0\2\7\3\0\2" +
            "\7\3\0\2\7\3\0\2\10\3\0\2\10\3\0\2\11\3\0\2\11\5\0\2\12\2\0\2\12\4\0\2\13\2\0\2\13\4\0" +
            "\2\13\6\0\2\14\5\0\2\14\4\0\2\14\5\0\2\14\5\0\2\14\5"});

    public short[][] production_table() {
        return _production_table;
    }

    protected static final short _action_table[][] =
            unpackFromStrings(new String[]{
            "\0N\0\22\4\6\6\13\11\4\12\11\15\12\17\14\21\5\22\7\1\2\0\4\5O\1\2\0\2\1\ufffa\0\4\5;\1" +
            "\2\0\2\1\ufff9\0\4\2:\1\2\0\4\0137\1\2\0\6\34\34!\33\1\2\0\4\7\16\1\2\0\4\20\15\1\2\0" +
            "\2\1\ufffb\0\4!\17\1\2\0\4\10\20\1\2\0\4\31\21\1\2\0\12\24\26\37\22 \25\"\24\1\2\0\2\1" +
            "\uffef\0\6\32\31\33\30\1\2\0\2\1\uffed\0\2\1\uffee\0\2\1\uffec\0\2\1\ufff1\0\12\24\26" +
            "\37\22 \25\"\24\1\2\0\2\1\uffff\0\2\1\ufff0\0\2\1\uffe9\0\2\1\uffeb\0\4\0335\1\uffea\0" +
            "\4\13\37\1\2\0\4! \1\2\0\4\14\"\1\uffe7\0\4\0161\1\uffe5\0\10\23$\31&!#\1\2\0\4#.\1\2" +
            "\0\10\23$\31&!#\1\2\0\6\27)\30*\1\uffe6\0\10\23$\31&!#\1\2\0\10\27)\30*\32(\1\2\0\2\1" +
            "\uffde\0\10\23$\31&!#\1\2\0\10\23$\31&!#\1\2\0\4\27)\1\uffdf\0\2\1\uffe0\0\2\1\uffe1\0" +
            "\12\24\26\37\22 \25\"\24\1\2\0\2\1\uffe2\0\2\1\ufffc\0\4\0372\1\2\0\4\0333\1\uffe4\0\4" +
            "\0374\1\2\0\2\1\uffe3\0\4!6\1\2\0\2\1\uffe8\0\4!8\1\2\0\4\14\"\1\uffe7\0\2\1\ufffd\0\2" +
            "\1\0\0\4!<\1\2\0\4\31=\1\2\0\4!>\1\2\0\6\35D\36E\1\2\0\6\32B\33A\1\2\0\2\1\ufff8\0\4!>" +
            "\1\2\0\2\1\1\0\2\1\ufff7\0\2\1\ufff4\0\4\31F\1\2\0\4\37G\1\2\0\4\32H\1\2\0\2\1\ufff4\0" +
            "\6\23K\25J\1\ufff5\0\4\26M\1\2\0\4\24L\1\2\0\2\1\ufff3\0\2\1\ufff2\0\6\23K\25J\1\ufff6" +
            "\0\4!P\1\2\0\2\1\ufffe"});

    public short[][] action_table() {
        return _action_table;
    }

    protected static final short _reduce_table[][] =
            unpackFromStrings(new String[]{
            "\0N\0\4\2\7\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\6\10\35\11\34\1\1\0" +
            "\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\6\6\22\7\26\1\1\0\2\1\1\0\2\1\1\0\2\1" +
            "\1\0\2\1\1\0\2\1\1\0\2\1\1\0\4\7\31\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1" +
            "\1\0\2\1\1\0\4\12 \1\1\0\4\13/\1\1\0\4\14$\1\1\0\2\1\1\0\4\14,\1\1\0\2\1\1\0\4\14&\1\1" +
            "\0\2\1\1\0\2\1\1\0\4\14+\1\1\0\4\14*\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\4\7.\1\1\0\2\1\1\0" +
            "\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\4\128\1\1\0\2\1\1\0\2" +
            "\1\1\0\2\1\1\0\2\1\1\0\6\3>\4?\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\4\4B\1\1\0\2\1\1\0\2\1\1" +
            "\0\4\5M\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\4\5H\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1\0\2\1\1" +
            "\0\2\1\1\0\2\1\1\0\2\1\1"});

    public short[][] reduce_table() {
        return _reduce_table;
    }

    protected CUP$Parser$actions action_obj;

    protected void init_actions() {
        action_obj = new CUP$Parser$actions(this);
    }

    public Symbol do_action(int act_num, lr_parser parser, Stack stack, int top) throws Exception {
        return action_obj.CUP$Parser$do_action(act_num, parser, stack, top);
    }

    public int start_state() {
        return 0;
    }

    public int start_production() {
        return 1;
    }

    public int EOF_sym() {
        return sym.EOF;
    }

    public int error_sym() {
        return sym.error;
    }

    public void syntax_error(Symbol cur_token) {
        System.err.println("" + cur_token.left + "" + cur_token.value + "");
    }

    public void unrecovered_syntax_error(Symbol cur_token) {
        throw new InvalidSyntaxException();
    }
}
