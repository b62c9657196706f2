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
            ""});

    public short[][] production_table() {
        return _production_table;
    }

    protected static final short _action_table[][] =
            unpackFromStrings(new String[]{
            ""});

    public short[][] action_table() {
        return _action_table;
    }

    protected static final short _reduce_table[][] =
            unpackFromStrings(new String[]{
            ""});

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
        return 0;
    }

    public int error_sym() {
        return 1;
    }

    public void syntax_error(Symbol cur_token) {
        System.err.println("" + cur_token.left + "" + cur_token.value + "");
    }

    public void unrecovered_syntax_error(Symbol cur_token) {
        throw new InvalidSyntaxException();
    }
}
