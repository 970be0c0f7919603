/*
 * Gives a second unchecked exception type, identical in mechanism to BadRequestException but bound
 * to its own namespace and vars. Class initialization interns one private var per overridable
 * method and then loads the namespace that binds them. Every instance method looks its var up when
 * called, passes the exception and any arguments to the bound function, and falls back to
 * RuntimeException otherwise. The printStackTrace overloads try an overload-specific var, then a
 * shared one, then the superclass, and main needs a bound -main var.
 */
package welsabex.client;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * A RuntimeException that forwards each overridable method to a var in the
 * welsabex.client.RecoverableException namespace, named after the method with a leading dash,
 * passing this first. The inherited RuntimeException behaviour is used whenever that var is
 * unbound.
 */
public class RecoverableException extends java.lang.RuntimeException {
    /**
     * Bound only by the namespace's -main definition; when unbound, running the class as a program
     * throws UnsupportedOperationException.
     */
    private static final Var mainVar;
    private static final Var getLocalizedMessageVar;
    private static final Var fillInStackTraceVar;
    /**
     * Common fallback for the void, PrintWriter and PrintStream printStackTrace overloads, called
     * with one or two arguments depending on the overload.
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
    private static final Var printStackTraceVoidVar;
    private static final Var printStackTracePrintWriterVar;
    private static final Var printStackTracePrintStreamVar;

    /**
     * None of the constructors consults a var directly, yet Throwable's constructors invoke
     * fillInStackTrace, so a bound -fillInStackTrace function sees the object before this
     * constructor returns.
     */
    public RecoverableException() {
        super();
    }
    public RecoverableException(java.lang.String message) {
        super(message);
    }
    public RecoverableException(java.lang.String message, java.lang.Throwable cause) {
        super(message, cause);
    }
    public RecoverableException(java.lang.Throwable cause) {
        super(cause);
    }
    /**
     * Passing false for writableStackTrace stops Throwable from calling fillInStackTrace, so no
     * var is consulted during this construction.
     */
    public RecoverableException(java.lang.String message, java.lang.Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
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
            // The function's result is unboxed to boolean: nil gives a NullPointerException and a
            // non-Boolean a ClassCastException.
            return (boolean) fn.invoke(this, other);
        } else {
            return super.equals(other);
        }
    }
    public void printStackTrace() {
        IFn fn;
        if((printStackTraceVoidVar.isBound())) {
            fn = ((IFn)(printStackTraceVoidVar.get()));
        } else {
            fn = null;
        }
        // Only when the void-specific var is unbound does the shared -printStackTrace var get a
        // chance; if both are unbound, Throwable prints to standard error.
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
            // intValue truncates wider numbers, so a function returning a long keeps only the low
            // 32 bits; 4294967298 becomes 2.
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
        // Same two-step fallback as the no-argument overload, but here the writer goes to
        // whichever function is found.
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
            // The function must return a StackTraceElement array itself; any other collection
            // fails the cast.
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
            // When bound, the superclass setter is never reached, so Throwable's stored trace is
            // left unchanged unless the function updates it.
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
            // A bound function takes over completely, bypassing Throwable's checks against
            // self-causation and against setting the cause twice.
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
        // Runs during construction as well as on explicit calls, since Throwable's constructors
        // call this method.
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
            // RT.seq turns the argument array into a sequence of its strings, or nil when the
            // array is empty, and applyTo calls the function with those strings as separate
            // arguments.
            fn.applyTo(RT.seq(args));
            return;
        }
        throw new java.lang.UnsupportedOperationException("welsabex.client.RecoverableException/-main not defined");
    }
    // Interns the vars implementing each method, then loads the Clojure namespace.
    static {
        // Interning first guarantees each field holds a var, initially unbound, before the
        // namespace is loaded and its definitions bind them.
        mainVar = Var.internPrivate("welsabex.client.RecoverableException", "-main");
        getLocalizedMessageVar = Var.internPrivate("welsabex.client.RecoverableException", "-getLocalizedMessage");
        fillInStackTraceVar = Var.internPrivate("welsabex.client.RecoverableException", "-fillInStackTrace");
        printStackTraceVar = Var.internPrivate("welsabex.client.RecoverableException", "-printStackTrace");
        toStringVar = Var.internPrivate("welsabex.client.RecoverableException", "-toString");
        getMessageVar = Var.internPrivate("welsabex.client.RecoverableException", "-getMessage");
        getCauseVar = Var.internPrivate("welsabex.client.RecoverableException", "-getCause");
        getStackTraceVar = Var.internPrivate("welsabex.client.RecoverableException", "-getStackTrace");
        initCauseVar = Var.internPrivate("welsabex.client.RecoverableException", "-initCause");
        hashCodeVar = Var.internPrivate("welsabex.client.RecoverableException", "-hashCode");
        cloneVar = Var.internPrivate("welsabex.client.RecoverableException", "-clone");
        setStackTraceVar = Var.internPrivate("welsabex.client.RecoverableException", "-setStackTrace");
        equalsVar = Var.internPrivate("welsabex.client.RecoverableException", "-equals");
        printStackTraceVoidVar = Var.internPrivate("welsabex.client.RecoverableException", "-printStackTrace-void");
        printStackTracePrintWriterVar = Var.internPrivate("welsabex.client.RecoverableException", "-printStackTrace-PrintWriter");
        printStackTracePrintStreamVar = Var.internPrivate("welsabex.client.RecoverableException", "-printStackTrace-PrintStream");
        // A failure while loading aborts class initialization, after which any further use of the
        // class raises NoClassDefFoundError.
        RT.var("clojure.core", "load").invoke("/welsabex/client/RecoverableException");
    }
    // Throws any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }
}
