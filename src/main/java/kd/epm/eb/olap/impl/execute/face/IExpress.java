package kd.epm.eb.olap.impl.execute.face;

/** A node of a parsed rule expression. */
public interface IExpress {
}
