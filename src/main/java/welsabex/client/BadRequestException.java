/*
 * Gives an unchecked exception type whose behaviour is defined by Clojure functions. Loading the
 * class runs the static initializer, which interns one private var per overridable method and then
 * loads the matching namespace, whose definitions bind those vars. Each instance method reads its
 * var at call time, invokes the bound function with the exception as first argument, and otherwise
 * defers to RuntimeException. The three printStackTrace overloads share one fallback var before
 * reaching the superclass, and main dispatches to a -main var or fails.
 */
package welsabex.client;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * A RuntimeException whose overridable methods each look up a var in the
 * welsabex.client.BadRequestException namespace, named after the method with a leading dash. They
 * call it with this as the first argument, and fall back to the RuntimeException behaviour while
 * the var is unbound.
 */
public class BadRequestException extends java.lang.RuntimeException {
    /**
     * Each var is resolved once in the static initializer, but its binding is read on every call,
     * so redefining the function in the namespace changes the behaviour of instances that already
     * exist.
     */
    private static final Var mainVar;
    private static final Var getLocalizedMessageVar;
    private static final Var fillInStackTraceVar;
    /**
     * Shared fallback for all three printStackTrace overloads, so a function bound here must
     * accept one argument and also two.
     */
    private static final Var printStackTraceVar;
    private static final Var toStringVar;
    private static final Var getMessageVar;
    private static final Var getCauseVar;
    private static final Var getStackTraceVar;
    private static final Var initCauseVar;
    private static final Var hashCodeVar;
    private static final Var cloneVar;
    private static final Var setStackTraceVar;
    private static final Var equalsVar;
    /**
     * Consulted before printStackTraceVar, and only by the no-argument printStackTrace.
     */
    private static final Var printStackTraceVoidVar;
    private static final Var printStackTracePrintWriterVar;
    private static final Var printStackTracePrintStreamVar;

    /**
     * Constructors pass straight to RuntimeException and call no var themselves, but Throwable's
     * constructors call fillInStackTrace, so a bound -fillInStackTrace function already runs here,
     * on an object whose construction has not finished.
     */
    public BadRequestException() {
        super();
    }
    public BadRequestException(java.lang.String message) {
        super(message);
    }
    public BadRequestException(java.lang.String message, java.lang.Throwable cause) {
        super(message, cause);
    }
    public BadRequestException(java.lang.Throwable cause) {
        super(cause);
    }
    /**
     * With writableStackTrace false, Throwable skips fillInStackTrace, so the -fillInStackTrace
     * function is not called while this instance is built.
     */
    public BadRequestException(java.lang.String message, java.lang.Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
    public boolean equals(java.lang.Object other) {
        IFn fn;
        if((equalsVar.isBound())) {
            fn = ((IFn)(equalsVar.get()));
        } else {
            fn = null;
        }
        if((fn != null)) {
            // The result is cast and then unboxed, so the function must return a Boolean; nil
            // raises a NullPointerException and any other type a ClassCastException.
            return (boolean) fn.invoke(this, other);
        } else {
            return super.equals(other);
        }
    }
    public void printStackTrace() {
        IFn fn;
        // Lookup order is -printStackTrace-void, then -printStackTrace, then Throwable's printer;
        // for example, with only -printStackTrace bound, that function receives just the
        // exception.
        if((printStackTraceVoidVar.isBound())) {
            fn = ((IFn)(printStackTraceVoidVar.get()));
        } else {
            fn = null;
        }
        if((fn == null)) {
            if((printStackTraceVar.isBound())) {
                fn = ((IFn)(printStackTraceVar.get()));
            } else {
                fn = null;
            }
            if((fn == null)) {
                super.printStackTrace();
                return;
            }
        }
        fn.invoke(this);
    }
    public java.lang.String toString() {
        IFn fn;
        if((toStringVar.isBound())) {
            fn = ((IFn)(toStringVar.get()));
        } else {
            fn = null;
        }
        if((fn != null)) {
            return (java.lang.String) fn.invoke(this);
        } else {
            return super.toString();
        }
    }
    public java.lang.Throwable getCause() {
        IFn fn;
        if((getCauseVar.isBound())) {
            fn = ((IFn)(getCauseVar.get()));
        } else {
            fn = null;
        }
        if((fn != null)) {
            return (java.lang.Throwable) fn.invoke(this);
        } else {
            return super.getCause();
        }
    }
    public int hashCode() {
        IFn fn;
        if((hashCodeVar.isBound())) {
            fn = ((IFn)(hashCodeVar.get()));
        } else {
            fn = null;
        }
        if((fn != null)) {
            // Any Number is narrowed by intValue, so a Clojure long such as 4294967297 yields 1,
            // its low 32 bits.
            return ((Number) fn.invoke(this)).intValue();
        } else {
            return super.hashCode();
        }
    }
    public java.lang.String getMessage() {
        IFn fn;
        if((getMessageVar.isBound())) {
            fn = ((IFn)(getMessageVar.get()));
        } else {
            fn = null;
        }
        if((fn != null)) {
            return (java.lang.String) fn.invoke(this);
        } else {
            return super.getMessage();
        }
    }
    public void printStackTrace(java.io.PrintWriter writer) {
        IFn fn;
        if((printStackTracePrintWriterVar.isBound())) {
            fn = ((IFn)(printStackTracePrintWriterVar.get()));
        } else {
            fn = null;
        }
        if((fn == null)) {
            if((printStackTraceVar.isBound())) {
                fn = ((IFn)(printStackTraceVar.get()));
            } else {
                fn = null;
            }
            if((fn == null)) {
                super.printStackTrace(writer);
                return;
            }
        }
        // Reached from either var, with the writer passed as the second argument.
        fn.invoke(this, writer);
    }
    public java.lang.StackTraceElement[] getStackTrace() {
        IFn fn;
        if((getStackTraceVar.isBound())) {
            fn = ((IFn)(getStackTraceVar.get()));
        } else {
            fn = null;
        }
        if((fn != null)) {
            // The function must return a real StackTraceElement array; a Clojure vector fails this
            // cast with a ClassCastException.
            return (java.lang.StackTraceElement[]) fn.invoke(this);
        } else {
            return super.getStackTrace();
        }
    }
    public void setStackTrace(java.lang.StackTraceElement[] stackTrace) {
        IFn fn;
        if((setStackTraceVar.isBound())) {
            fn = ((IFn)(setStackTraceVar.get()));
        } else {
            fn = null;
        }
        if((fn != null)) {
            // Returning here skips the superclass, so the stored trace stays as it was unless the
            // function sets it itself.
            fn.invoke(this, stackTrace);
            return;
        }
        super.setStackTrace(stackTrace);
    }
    public java.lang.Throwable initCause(java.lang.Throwable cause) {
        IFn fn;
        if((initCauseVar.isBound())) {
            fn = ((IFn)(initCauseVar.get()));
        } else {
            fn = null;
        }
        if((fn != null)) {
            // A bound function fully replaces Throwable's initCause, including its rule that the
            // cause is set only once and is never this exception.
            return (java.lang.Throwable) fn.invoke(this, cause);
        } else {
            return super.initCause(cause);
        }
    }
    public java.lang.Throwable fillInStackTrace() {
        IFn fn;
        if((fillInStackTraceVar.isBound())) {
            fn = ((IFn)(fillInStackTraceVar.get()));
        } else {
            fn = null;
        }
        if((fn != null)) {
            return (java.lang.Throwable) fn.invoke(this);
        } else {
            return super.fillInStackTrace();
        }
    }
    public void printStackTrace(java.io.PrintStream stream) {
        IFn fn;
        if((printStackTracePrintStreamVar.isBound())) {
            fn = ((IFn)(printStackTracePrintStreamVar.get()));
        } else {
            fn = null;
        }
        if((fn == null)) {
            if((printStackTraceVar.isBound())) {
                fn = ((IFn)(printStackTraceVar.get()));
            } else {
                fn = null;
            }
            if((fn == null)) {
                super.printStackTrace(stream);
                return;
            }
        }
        fn.invoke(this, stream);
    }
    public java.lang.String getLocalizedMessage() {
        IFn fn;
        if((getLocalizedMessageVar.isBound())) {
            fn = ((IFn)(getLocalizedMessageVar.get()));
        } else {
            fn = null;
        }
        if((fn != null)) {
            return (java.lang.String) fn.invoke(this);
        } else {
            return super.getLocalizedMessage();
        }
    }
    public java.lang.Object clone() {
        // RuntimeException does not implement Cloneable, so with the var unbound super.clone
        // throws CloneNotSupportedException; the catch passes that, or anything the function
        // throws, on unchanged through rethrow, although clone declares no checked exception.
        try {
            IFn fn;
            if((cloneVar.isBound())) {
                fn = ((IFn)(cloneVar.get()));
            } else {
                fn = null;
            }
            if((fn != null)) {
                return fn.invoke(this);
            } else {
                return super.clone();
            }
        }
        catch(java.lang.Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    public static void main(java.lang.String[] args) {
        IFn fn;
        if((mainVar.isBound())) {
            fn = ((IFn)(mainVar.get()));
        } else {
            fn = null;
        }
        if((fn != null)) {
            // applyTo spreads the command-line strings as separate arguments; with an empty array
            // RT.seq yields nil and the function is called with no arguments.
            fn.applyTo(RT.seq(args));
            return;
        }
        throw new java.lang.UnsupportedOperationException("welsabex.client.BadRequestException/-main not defined");
    }
    // Interns the vars implementing each method, then loads the Clojure namespace.
    static {
        // Interning creates each var unbound, and the namespace if it does not exist yet, so every
        // field is non-null before load evaluates the definitions that bind them.
        mainVar = Var.internPrivate("welsabex.client.BadRequestException", "-main");
        getLocalizedMessageVar = Var.internPrivate("welsabex.client.BadRequestException", "-getLocalizedMessage");
        fillInStackTraceVar = Var.internPrivate("welsabex.client.BadRequestException", "-fillInStackTrace");
        printStackTraceVar = Var.internPrivate("welsabex.client.BadRequestException", "-printStackTrace");
        toStringVar = Var.internPrivate("welsabex.client.BadRequestException", "-toString");
        getMessageVar = Var.internPrivate("welsabex.client.BadRequestException", "-getMessage");
        getCauseVar = Var.internPrivate("welsabex.client.BadRequestException", "-getCause");
        getStackTraceVar = Var.internPrivate("welsabex.client.BadRequestException", "-getStackTrace");
        initCauseVar = Var.internPrivate("welsabex.client.BadRequestException", "-initCause");
        hashCodeVar = Var.internPrivate("welsabex.client.BadRequestException", "-hashCode");
        cloneVar = Var.internPrivate("welsabex.client.BadRequestException", "-clone");
        setStackTraceVar = Var.internPrivate("welsabex.client.BadRequestException", "-setStackTrace");
        equalsVar = Var.internPrivate("welsabex.client.BadRequestException", "-equals");
        printStackTraceVoidVar = Var.internPrivate("welsabex.client.BadRequestException", "-printStackTrace-void");
        printStackTracePrintWriterVar = Var.internPrivate("welsabex.client.BadRequestException", "-printStackTrace-PrintWriter");
        printStackTracePrintStreamVar = Var.internPrivate("welsabex.client.BadRequestException", "-printStackTrace-PrintStream");
        // The leading slash makes load resolve the path from the classpath root; if loading
        // throws, class initialization fails and later uses of the class raise
        // NoClassDefFoundError.
        RT.var("clojure.core", "load").invoke("/welsabex/client/BadRequestException");
    }
    // Throws any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }
}
