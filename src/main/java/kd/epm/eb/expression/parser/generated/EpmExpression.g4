// Rule formula grammar. Lexer rules are ordered so that the comparison tokens get the numbers
// that IExpressConvertVisitor.resolveComparisonOp switches on (>= 9 ... < 18).
grammar EpmExpression;

compilationUnit
    : (ruleStatement | expression) EOF
    ;

ruleStatement
    : memberRef ASSIGN expression                       # computationRule
    ;

expression
    : LPAREN expression RPAREN                          # ParenExpr
    | functionCall                                      # FunctionCallExpr
    | memberRef                                         # MemberRefExpr
    | BACKTICK_FUNKEY                                   # BacktickFunKeyExpr
    | BACKTICK_ID                                       # BacktickIdExpr
    | literal                                           # LiteralExpr
    | IDENTIFIER                                        # IdentifierExpr
    | expression PERCENT                                # PercentExpr
    | <assoc=right> expression CARET expression         # PowerExpr
    | MINUS expression                                  # UnaryMinusExpr
    | PLUS expression                                   # UnaryPlusExpr
    | expression (STAR | SLASH) expression              # MultiplicativeExpr
    | expression (PLUS | MINUS) expression              # AdditiveExpr
    | expression comparisonOp expression                # ComparisonExpr
    | (BANG | NOT) expression                           # LogicalNotExpr
    | expression LOGICAL_AND expression                 # LogicalAndExpr
    | expression LOGICAL_OR expression                  # LogicalOrExpr
    ;

comparisonOp
    : GE | LE | NE | BANG_EQ | EQ_EQ | ASSIGN | GT | LT
    ;

logicalOp
    : LOGICAL_AND | LOGICAL_OR
    ;

functionCall
    : ifFunction                                        # IfFuncCall
    | andFunction                                       # AndFuncCall
    | orFunction                                        # OrFuncCall
    | builtinFunction                                   # BuiltinFuncCall
    ;

ifFunction
    : IF LPAREN ifArg (COMMA ifArg)* RPAREN
    ;

ifArg
    : expression                                        # IfArgExpr
    |                                                   # IfArgEmpty
    ;

andFunction
    : AND LPAREN expression COMMA expression RPAREN
    ;

orFunction
    : OR LPAREN expression COMMA expression RPAREN
    ;

builtinFunction
    : FUNC_NAME LPAREN funKeyParam (COMMA argumentList)? RPAREN
    | FUNC_NAME LPAREN argumentList?? RPAREN
    ;

funKeyParam
    : FUNKEY ASSIGN funKeyValue
    ;

funKeyValue
    : IDENTIFIER | INTEGER | BACKTICK_FUNKEY | memberRef
    ;

argumentList
    : argument (COMMA argument)*
    ;

argument
    : expression                                        # ExprArgument
    |                                                   # EmptyArgument
    ;

memberRef
    : MEMBER_REF
    ;

literal
    : INTEGER                                           # integerLiteral
    | DECIMAL                                           # decimalLiteral
    | STRING                                            # stringLiteral
    | STRING2                                           # doubleQuoteStringLiteral
    | NULL                                              # nullLiteral
    | TRUE                                              # trueLiteral
    | FALSE                                             # falseLiteral
    ;

// Tokens 1 to 8
MEMBER_REF      : '{MBR:' ~'}'+ '}' ;
BACKTICK_FUNKEY : 'F`' ~'`'* '`' ;
BACKTICK_ID     : '`' ~'`'* '`' ;
FUNC_NAME       : '@' [a-zA-Z_] [a-zA-Z0-9_]* ;
DECIMAL         : [0-9]* '.' [0-9]+ ;
INTEGER         : [0-9]+ ;
STRING          : '\'' (~'\'' | '\'\'')* '\'' ;
STRING2         : '"' (~'"' | '""')* '"' ;

// Comparison tokens 9 to 18
GE              : '>=' ;
LE              : '<=' ;
NE              : '<>' ;
BANG_EQ         : '!=' ;
EQ_EQ           : '==' ;
LOGICAL_AND     : '&&' ;
LOGICAL_OR      : '||' ;
ASSIGN          : '=' ;
GT              : '>' ;
LT              : '<' ;

BANG            : '!' ;
PLUS            : '+' ;
MINUS           : '-' ;
STAR            : '*' ;
SLASH           : '/' ;
CARET           : '^' ;
PERCENT         : '%' ;
LPAREN          : '(' ;
RPAREN          : ')' ;
COMMA           : ',' ;

IF              : [iI][fF] ;
AND             : [aA][nN][dD] ;
OR              : [oO][rR] ;
NOT             : [nN][oO][tT] ;
NULL            : [nN][uU][lL][lL] ;
TRUE            : [tT][rR][uU][eE] ;
FALSE           : [fF][aA][lL][sS][eE] ;
FUNKEY          : 'FunKey' ;

IDENTIFIER      : [a-zA-Z_\u4E00-\u9FFF] [a-zA-Z0-9_\u4E00-\u9FFF]* ;
WS              : [ \t\r\n]+ -> skip ;
