/*
 * Command-line check that runs one formula through both the bridge singleton and the ANTLR parser
 * singleton, then prints the bridge tree's root class name and the comparator's summary of both
 * trees.
 */
import kd.epm.eb.expression.parser.bridge.ExpressionComparator;
import kd.epm.eb.expression.parser.bridge.ExpressionParserBridge;
import kd.epm.eb.expression.parser.core.AntlrExpressionParser;
import kd.epm.eb.olap.impl.execute.face.IExpress;

/**
 * Parses the formula given on the command line through the bridge, in the mode that
 * -DRULE_PARSER_DEFAULT chooses, and compares that tree with the ANTLR parser's.
 */
public class ParseExample {

    public static void main(String[] args) {
        // Only args[0] is read, so a formula containing spaces must arrive as one quoted argument.
        String formula = args.length > 0 ? args[0] : "{MBR:A} = -5 + {MBR:B}";
        IExpress tree = ExpressionParserBridge.getInstance().parse(formula);
        System.out.println("root: " + tree.getClass().getSimpleName());
        System.out.println(new ExpressionComparator()
                .compare(tree, AntlrExpressionParser.getInstance().parse(formula)).toSummary());
    }
}
