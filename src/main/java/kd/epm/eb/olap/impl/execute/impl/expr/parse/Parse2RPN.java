/*
 * Turns a rule formula into a flat postfix list with a shunting-yard pass: tokenize splits the
 * text into Tok records, then parse walks them once, sending operands straight to output and
 * holding operators and open parentheses as Entry records on the ops stack until precedence or a
 * closing ')' moves them out. A call leaves its arguments in order followed by a FunMarker with
 * the name, FunKey and argument count. Errors are ParseException with a character position. output
 * and ops are fields that are never cleared, so parse runs once per instance and getTokens is read
 * afterwards.
 */
package kd.epm.eb.olap.impl.execute.impl.expr.parse;

import java.util.ArrayList;
import java.util.List;

import kd.epm.eb.olap.impl.execute.face.IExpress;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.MdxMemberExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.NumberExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.OtherFun;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.StringExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.expr.WordExpr;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.AbstractOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.AddOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.AssignmentOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.DivOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.EqualOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.GreaterEqualOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.GreaterThanOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.LessEqualOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.LessthanOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.LogicAndOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.LogicNotOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.LogicOrOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.MultiplyOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.NotEqualOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.PowerOper;
import kd.epm.eb.olap.impl.execute.impl.expr.oper.SubOper;

/** Reorders a rule formula into reverse Polish notation. */
public class Parse2RPN {

    /** Stands after a call's arguments; name is "@Name", "IF", "AND" or "OR". */
    public static class FunMarker {
        /**
         * Kept as written for @ names, upper-cased for IF, AND and OR, so "if" becomes IF.
         */
        public final String name;
        /**
         * The FunKey value given first inside the call, or null when none was given; an F`X` value
         * keeps its F and backticks, a member value keeps only its name.
         */
        public final String funKey;
        /**
         * Number of arguments the call received; an empty argument counts and appears as null in
         * the output.
         */
        public final int argCount;

        public FunMarker(String name, String funKey, int argCount) {
            this.name = name;
            this.funKey = funKey;
            this.argCount = argCount;
        }
    }

    // kind: n number, s string or backtick name, f F`X`, m member, i identifier,
    // w null/true/false, k NOT, c call name (@Name, IF, AND, OR), o operator or punctuation.
    private static final class Tok {
        final char kind;
        /**
         * Exact source slice, with delimiters and case as written.
         */
        final String text;
        /**
         * Character offset of the token's start in the formula, used in error messages.
         */
        final int pos;

        Tok(char kind, String text, int pos) {
            this.kind = kind;
            this.text = text;
            this.pos = pos;
        }
    }

    // An operator on the stack, or (oper null) an open parenthesis: name is the call, or null.
    private static final class Entry {
        /**
         * Null marks a parenthesis, whose prec of -1 keeps popTo from ever moving it to output.
         */
        final AbstractOper oper;
        final int prec;
        String name;
        String funKey;
        /**
         * Arguments counted so far for a call, raised at each ',' and at the closing ')'.
         */
        int args;
        /**
         * Position of the call name or '(' that an "Unclosed '('" error reports.
         */
        int pos;

        Entry(AbstractOper oper, int prec) {
            this.oper = oper;
            this.prec = prec;
        }
    }

    /**
     * PAREN stops popTo; RULE keeps a rule's '=' below every binary operator (1 to 8); NOT sits
     * between && (2) and comparisons (4); UNARY sits between * / (6) and ^ (8), so -2^2 is 0 -
     * (2^2).
     */
    private static final int PAREN = -1, RULE = 0, NOT = 3, UNARY = 7;

    private final String formula;
    private List<Tok> toks;
    /**
     * Mixed postfix list: IExpress operands, AbstractOper operators, FunMarker entries and null
     * for empty arguments; getTokens hands out this same list.
     */
    private List<Object> output = new ArrayList<>();
    /**
     * Operator and parenthesis stack; its top is the last element.
     */
    private final List<Entry> ops = new ArrayList<>();

    public Parse2RPN(String formula) {
        // A null formula is read as empty and so fails with "Empty formula".
        this.formula = formula == null ? "" : formula;
    }

    /**
     * Returns the live output list, not a copy; it is empty before parse and partly filled after a
     * ParseException.
     */
    public List<Object> getTokens() {
        return output;
    }

    /**
     * Main loop: expect is true while an operand is due; it decides whether '-' and '+' are unary,
     * rejects two operands in a row, and catches a missing operand before ',' ')' or the end.
     */
    public void parse() throws ParseException {
        toks = tokenize();
        if (toks.isEmpty()) {
            throw new ParseException("Empty formula");
        }
        boolean expect = true;
        // '(' or ',' right after a call's '(' or an argument's ',': an empty argument may follow.
        char sep = 0;
        int i = 0;
        // "{MBR:A} = rest" is a rule: the whole rest is the right operand.
        if (toks.size() > 1 && toks.get(0).kind == 'm' && text(1).equals("=")) {
            output.add(operand(toks.get(0)));
            // Precedence RULE (0) is below every binary operator, so no popTo within the right
            // side removes it; only the final popTo(RULE), or a stray top-level ',' or ')', does.
            // A later '=' is an ordinary comparison-level operator.
            push(new AssignmentOper(), RULE);
            i = 2;
        }
        for (; i < toks.size(); i++) {
            Tok t = toks.get(i);
            String s = t.text;
            // Keeps the previous token's separator kind and resets it, so before is '(' or ','
            // only for the token directly after a call's '(' or an argument's ','.
            char before = sep;
            sep = 0;
            // After an operand only an operator, ',', ')' or '%' may follow; '(' and '!' are
            // rejected with the operands, as in "1 (2)" or "1 !x".
            if (!expect && (t.kind != 'o' || s.equals("(") || s.equals("!"))) {
                throw error("Missing operator before '" + s + "'", t.pos);
            }
            if (t.kind == 'c') {
                // Checks the bound first so text(i + 1) cannot run past the last token, as in a
                // formula ending with IF.
                if (i + 1 == toks.size() || !text(i + 1).equals("(")) {
                    throw error("Expected '(' after " + s, t.pos);
                }
                // The call is a parenthesis entry carrying a name, so popTo stops at it and the
                // ',' and ')' branch can count its arguments.
                Entry call = push(null, PAREN);
                call.name = s.startsWith("@") ? s : s.toUpperCase();
                call.pos = t.pos;
                // For @ calls funKey returns the last token it consumed: the '(' when no FunKey is
                // found, the ',' after a FunKey, or the FunKey value when ')' follows; for IF, AND
                // and OR i just moves to '('.
                i = s.startsWith("@") ? funKey(i + 2, call) : i + 1;
                // before for the next token: ',' after a consumed FunKey, otherwise '(', so
                // @Foo(FunKey=A) reaches ')' with before '(' and gets zero arguments.
                sep = text(i).equals(",") ? ',' : '(';
            } else if (t.kind == 'k' || s.equals("!")) {
                // NOT and ! become binary: a "true" operand is output first and LogicNotOper is
                // pushed at precedence 3, so "!a > b" gives true a b > ! and "!a && b" gives true
                // a ! b &&; expect stays true for the negated operand.
                output.add(new WordExpr("true"));
                push(new LogicNotOper(), NOT);
            } else if (s.equals("(")) {
                // Plain parenthesis: name stays null, so a ',' directly inside it is an error and
                // its ')' emits no FunMarker.
                push(null, PAREN).pos = t.pos;
            } else if (t.kind != 'o') {
                // Numbers, strings, F`X`, members, identifiers and words; an identifier becomes a
                // StringExpr of its text.
                output.add(operand(t));
                expect = false;
            } else if (s.equals(",") || s.equals(")")) {
                // Closes every pending operator of the current argument, including a rule's '=' at
                // top level, and stops at the innermost parenthesis.
                popTo(RULE);
                Entry f = ops.isEmpty() ? null : ops.get(ops.size() - 1);
                // No open parenthesis means a stray ',' or ')'; a ',' inside a plain parenthesis,
                // as in "(1, 2)", is rejected too.
                if (f == null || f.name == null && s.equals(",")) {
                    throw error(s.equals(",") ? "Unexpected ','" : "Unbalanced ')'", t.pos);
                }
                // @Foo() has no argument; IF() has one empty argument, as in the grammar.
                if (!(before == '(' && s.equals(")") && f.name.startsWith("@"))) {
                    // An empty slot: right after '(' or ',' it is an empty argument stored as
                    // null, except in AND and OR; after anything else, as in "(1 +)", an operand
                    // is missing.
                    if (expect && (before == 0 || f.name.matches("AND|OR"))) {
                        throw error(before == 0 ? "Missing operand before '" + s + "'"
                                : "Empty argument in " + f.name, t.pos);
                    } else if (expect) {
                        output.add(null);
                    }
                    // Counts the argument just closed, so "@Foo(1, )" has 2 arguments with a null
                    // second one.
                    f.args++;
                }
                // A ',' leaves the call open and expects the next argument; ')' closes it and the
                // result is an operand, so expect turns false.
                expect = s.equals(",");
                if (expect) {
                    sep = ',';
                } else {
                    // Removes the parenthesis entry itself; popTo already moved everything above
                    // it to output.
                    ops.remove(ops.size() - 1);
                    boolean isIf = "IF".equals(f.name);
                    // IF accepts 1 to 3 arguments and never has 0, since IF() counts one empty
                    // argument; AND and OR need exactly 2; @ functions take any number.
                    if (f.name != null && (isIf ? f.args > 3 : !f.name.startsWith("@") && f.args != 2)) {
                        throw error(f.name + " takes " + (isIf ? "1 to 3" : "2") + " arguments", f.pos);
                    } else if (f.name != null) {
                        // The marker follows the call's arguments in the output; a plain
                        // parenthesis leaves nothing behind.
                        output.add(new FunMarker(f.name, f.funKey, f.args));
                    }
                }
            } else if (expect && (s.equals("-") || s.equals("+"))) {
                // Unary minus is 0 - x; unary plus is dropped.
                if (s.equals("-")) {
                    // Pushed without popTo because a prefix operator has no left operand to
                    // finish; with precedence 7, -a*b is (0-a)*b, -2^2 is 0-(2^2), and 2^-3 is
                    // 2^(0-3).
                    output.add(new NumberExpr("0"));
                    push(new SubOper(), UNARY);
                }
            } else if (expect) {
                // An operator where an operand is due, as in "*3" or "1 + * 2".
                throw error("Missing operand before '" + s + "'", t.pos);
            } else if (s.equals("%")) {
                // The token before '%' is the operand just finished, so for a number it is also
                // the last output entry.
                Tok prev = toks.get(i - 1);
                if (prev.kind == 'n') {
                    // A literal like 5% stays one number, NumberExpr("5%").
                    output.set(output.size() - 1, new NumberExpr(prev.text + "%"));
                } else {
                    // Any other operand, such as {MBR:A}% or (1+2)%, is divided by 100 at once, so
                    // % binds tighter than every operator: 2^a% gives 2 a 100 / ^, which is
                    // 2^(a/100).
                    output.add(new NumberExpr("100"));
                    output.add(new DivOper());
                }
            } else {
                // Binary operators pop stacked ones of equal or higher precedence first, so 8-3-2
                // is (8-3)-2 = 3, while 2^3^2 is 2^(3^2) = 512.
                int p = prec(s);
                // Equal precedence pops too, except for the right-associative ^.
                popTo(s.equals("^") ? p + 1 : p);
                push(binary(s), p);
                expect = true;
            }
        }
        // A formula ending in an operator or an open argument list, such as "1 +", "{MBR:A} =" or
        // "@F(", fails here.
        if (expect) {
            throw error("Missing operand at end of formula", formula.length());
        }
        popTo(RULE);
        // Anything left after the final pop is an unclosed parenthesis, reported at the innermost
        // one: "@F(1" fails at position 0.
        if (!ops.isEmpty()) {
            throw error("Unclosed '('", ops.get(ops.size() - 1).pos);
        }
    }

    private String text(int i) {
        // Callers keep i within the token list; past the end ArrayList.get throws
        // IndexOutOfBoundsException.
        return toks.get(i).text;
    }

    /**
     * Returns the new entry so callers can set a call's name, funKey or pos.
     */
    private Entry push(AbstractOper oper, int prec) {
        Entry entry = new Entry(oper, prec);
        ops.add(entry);
        return entry;
    }

    // Moves the stacked operators binding at least minPrec to the output; stops at a parenthesis.
    private void popTo(int minPrec) {
        // Parentheses have prec -1, so with any minPrec of 0 or more the loop never passes one.
        while (!ops.isEmpty() && ops.get(ops.size() - 1).prec >= minPrec) {
            output.add(ops.remove(ops.size() - 1).oper);
        }
    }

    // Reads "FunKey = value" before ',' or ')' at i into the call; returns the index of the
    // token before the first argument.
    private int funKey(int i, Entry call) {
        // Needs all four tokens FunKey, '=', value, and ',' or ')', with FunKey spelled exactly;
        // otherwise returns i - 1, the '(' index, and the tokens are parsed as an ordinary first
        // argument.
        if (i + 3 >= toks.size() || !text(i).equals("FunKey") || !text(i + 1).equals("=")
                || !text(i + 3).matches("[,)]")) {
            return i - 1;
        }
        Tok v = toks.get(i + 2);
        // Accepts an identifier, an F`X` token or a whole number; a number with a '.' such as 1.5,
        // or a string, falls back, so "@F(FunKey=1.5)" gets one argument, FunKey = 1.5, compared
        // at precedence 4.
        if (v.kind == 'i' || v.kind == 'f' || v.kind == 'n' && v.text.indexOf('.') < 0) {
            call.funKey = v.text;
        } else if (v.kind == 'm') {
            // A member value keeps only its name: {MBR:A} gives A.
            call.funKey = memberName(v.text);
        } else {
            return i - 1;
        }
        // With ',' the index of ',' is returned so the next argument follows it; with ')' the
        // value's index, so the ')' is read next and closes the call.
        return text(i + 3).equals(",") ? i + 3 : i + 2;
    }

    private static IExpress operand(Tok t) {
        String s = t.text;
        switch (t.kind) {
            case 'n': return new NumberExpr(s);
            // Drops the first and last character, the quotes or backticks; a doubled quote inside
            // stays doubled, so 'it''s' gives it''s.
            case 's': return new StringExpr(s.substring(1, s.length() - 1));
            case 'w': return new WordExpr(s);
            case 'f': return funRef(s);
            case 'm':
                String name = memberName(s);
                // A member written as {MBR:F`X`} becomes the same function reference as F`X`; the
                // length check keeps a bare F` out, since it both starts with F` and ends with a
                // backtick.
                return name.length() > 2 && name.startsWith("F`") && name.endsWith("`")
                        ? funRef(name) : new MdxMemberExpr(name);
            default: return new StringExpr(s);
        }
    }

    // The name inside a member token: "{MBR:" and the closing "}" are removed.
    private static String memberName(String token) {
        // The token always starts with {MBR: and ends at the first }, so {MBR:A} gives A.
        return token.substring(5, token.length() - 1);
    }

    private static IExpress funRef(String text) {
        OtherFun fun = new OtherFun();
        // functionName drops F` and the closing backtick while functionKey keeps the whole text,
        // so F`Sum` gives Sum and F`Sum`, with no parameters.
        fun.setFunctionName(text.substring(2, text.length() - 1));
        fun.setFunctionKey(text);
        fun.setParams(new ArrayList<Object>());
        return fun;
    }

    private static int prec(String op) {
        // Binding strength: || 1, && 2, comparisons and = 4, + - 5, * / 6, ^ 8; any operator not
        // named falls into 4.
        return op.equals("||") ? 1 : op.equals("&&") ? 2 : op.equals("^") ? 8
                : "+-".contains(op) ? 5 : "*/".contains(op) ? 6 : 4;
    }

    private static AbstractOper binary(String op) {
        switch (op) {
            case "+": return new AddOper();
            case "-": return new SubOper();
            case "*": return new MultiplyOper();
            case "/": return new DivOper();
            case "^": return new PowerOper();
            case ">=": return new GreaterEqualOper();
            case "<=": return new LessEqualOper();
            // <> and != build the same operator, so they cannot be told apart afterwards.
            case "<>": case "!=": return new NotEqualOper();
            case "==": return new EqualOper();
            case "=": return new AssignmentOper();
            case ">": return new GreaterThanOper();
            case "<": return new LessthanOper();
            case "&&": return new LogicAndOper();
            // Only "||" reaches the default, since every other operator parse sends here has its
            // own case.
            default: return new LogicOrOper();
        }
    }

    private List<Tok> tokenize() throws ParseException {
        List<Tok> list = new ArrayList<>();
        String f = formula;
        int i = 0;
        while (i < f.length()) {
            char c = f.charAt(i);
            int start = i;
            char kind = 'o';
            // Whitespace separates tokens but is never stored.
            if (" \t\r\n".indexOf(c) >= 0) {
                i++;
                continue;
            } else if (digit(i) || c == '.' && digit(i + 1)) {
                while (digit(i)) {
                    i++;
                }
                if (at(i) == '.' && digit(i + 1)) {
                    do {
                        i++;
                    } while (digit(i));
                }
                kind = 'n';
            } else if (c == '\'' || c == '"' || c == '`' || c == 'F' && at(i + 1) == '`') {
                i = close(c == 'F' ? i + 1 : i);
                kind = c == 'F' ? 'f' : 's';
            } else if (f.startsWith("{MBR:", i)) {
                // The member runs to the first '}', whatever lies between; indexOf gives -1 when
                // there is none, which makes i 0.
                i = f.indexOf('}', i) + 1;
                // Rejects both a missing '}' and the empty {MBR:}, whose '}' at start + 5 gives i
                // = start + 6; {MBR:A} gives start + 7.
                if (i <= start + 6) {
                    throw error("Unclosed or empty member reference", start);
                }
                kind = 'm';
            } else if (c == '@' || idPart(c) && !digit(i)) {
                // An @ name is ASCII only.
                do {
                    i++;
                } while (idPart(at(i)) && (c != '@' || at(i) < 128));
                // Rejects a lone '@' and an @ name starting with a digit, such as @1x.
                if (c == '@' && (i == start + 1 || digit(start + 1))) {
                    throw error("Function name expected after '@'", start);
                }
                // Keywords are matched without regard to case, yet the token keeps the source
                // spelling.
                String w = f.substring(start, i).toUpperCase();
                // Any @ name, IF, AND and OR are calls; NOT is k; NULL, TRUE and FALSE are words;
                // anything else is an identifier.
                kind = c == '@' || w.matches("IF|AND|OR") ? 'c' : w.equals("NOT") ? 'k'
                        : w.matches("NULL|TRUE|FALSE") ? 'w' : 'i';
            } else if (" >= <= <> != == && || ".contains(" " + c + at(i + 1) + " ")) {
                i += 2;
            } else if ("+-*/^%(),=><!".indexOf(c) >= 0) {
                i++;
            } else {
                // Any other character, including a lone '&', '|', '.', '{' or ';', stops
                // tokenizing.
                throw error("Unexpected character '" + c + "'", start);
            }
            // Token text is the raw slice from start to i, so strings keep their quotes.
            list.add(new Tok(kind, f.substring(start, i), start));
        }
        return list;
    }

    // Returns the index after the quote closing the one at start; '' and "" stay in a string.
    private int close(int start) throws ParseException {
        char q = formula.charAt(start);
        for (int i = start + 1; i < formula.length(); i++) {
            if (formula.charAt(i) == q) {
                // A backtick name ends at the next backtick; in a quoted string a doubled quote is
                // kept as content.
                if (q == '`' || at(i + 1) != q) {
                    return i + 1;
                }
                // Steps over the second quote of a doubled pair.
                i++;
            }
        }
        throw error("Unclosed " + (q == '`' ? "backtick name" : "string"), start);
    }

    private char at(int i) {
        // Returns 0 past the end, so look-ahead needs no bounds checks, and 0 matches no digit,
        // name character or quote.
        return i < formula.length() ? formula.charAt(i) : 0;
    }

    private boolean digit(int i) {
        return at(i) >= '0' && at(i) <= '9';
    }

    private static boolean idPart(char c) {
        return c == '_' || c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9'
                || c >= '\u4e00' && c <= '\u9fff';
    }

    private static ParseException error(String message, int pos) {
        // Positions are 0-based character offsets: "1 2" fails with "Missing operator before '2'
        // at position 2".
        return new ParseException(message + " at position " + pos);
    }
}
