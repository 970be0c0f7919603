/*
 * Checks that two exception classes behave as plain RuntimeExceptions while nothing is bound. It
 * also checks that once a var is bound in the namespace named after the class, under a method's
 * name prefixed with "-", that method calls the var's function with the instance first and then
 * the method's own arguments. bind gives a var a recording function as its root and adds the var
 * to bound, and unbind clears those roots after every test. calls keeps each invocation in order,
 * so tests compare exact sequences.
 */
package welsabex.client;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Runs each test on both exception classes, which hold the same code. Vars are bound as a caller
 * binds them and unbound after each test.
 */
class ExceptionsTest {
    /**
     * Never cleared, so unbind may run again on vars a test has already unbound itself.
     */
    private final List<Var> bound = new ArrayList<>();
    // Each call of a bound function: the var's name, then the arguments it was given.
    private final List<List<Object>> calls = new ArrayList<>();

    // Binds the var in the class's namespace to a function of any arity that notes its call and
    // answers result.
    private Var bind(Class<?> cls, String name, Object result) {
        // Interns the var in the namespace whose name is the full class name, for example
        // welsabex.client.BadRequestException with name -getMessage.
        Var var = RT.var(cls.getName(), name);
        var.bindRoot(new RestFn() {
            // Zero required arguments means every argument goes to doInvoke as one rest seq, which
            // is null when the call has none.
            public int getRequiredArity() {
                return 0;
            }
            protected Object doInvoke(Object args) {
                // The var's name comes first, so one list can hold calls made to several different
                // functions.
                List<Object> call = new ArrayList<>(List.of(name));
                if(args != null) {
                    call.addAll((Collection<?>) args);
                }
                calls.add(call);
                return result;
            }
        });
        bound.add(var);
        return var;
    }

    /**
     * Runs after every test, so a root left bound cannot change how the next test's instances
     * behave.
     */
    @AfterEach
    void unbind() {
        for(Var var : bound) {
            var.unbindRoot();
        }
    }

    // Calls a public method by reflection and throws what the method threw.
    private static Object call(Method method, Object target, Object... args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch(InvocationTargetException x) {
            throw x.getCause();
        }
    }

    @ParameterizedTest
    @ValueSource(classes = {BadRequestException.class, RecoverableException.class})
    void behavesAsRuntimeExceptionWhileUnbound(Class<? extends RuntimeException> cls) throws Exception {
        Throwable cause = new IllegalStateException("root");
        RuntimeException plain = cls.getConstructor().newInstance();
        RuntimeException message = cls.getConstructor(String.class).newInstance("m");
        RuntimeException both = cls.getConstructor(String.class, Throwable.class).newInstance("m", cause);
        RuntimeException causeOnly = cls.getConstructor(Throwable.class).newInstance(cause);
        RuntimeException unwritable = cls.getConstructor(String.class, Throwable.class, boolean.class, boolean.class)
                .newInstance("m", cause, false, false);
        for(RuntimeException e : List.of(plain, message, both, causeOnly, unwritable)) {
            // Each instance can be thrown from a lambda that declares nothing, which shows the
            // classes are unchecked.
            assertSame(e, assertThrows(cls, () -> { throw e; }));
        }
        assertEquals(cls.getName(), plain.toString());
        assertEquals(cls.getName() + ": m", message.toString());
        assertEquals("m", both.getLocalizedMessage());
        assertSame(cause, both.getCause());
        // Built from a cause alone, the message is the cause's toString, as Throwable does.
        assertEquals(cause.toString(), causeOnly.getMessage());
        assertTrue(message.getStackTrace().length > 0);
        // With writableStackTrace false, no frames are ever recorded.
        assertEquals(0, unwritable.getStackTrace().length);
        assertSame(plain, plain.initCause(cause));
        assertSame(cause, plain.getCause());
        // equals compares identity, so two instances with the same message are unequal, and
        // hashCode is the identity hash.
        assertNotEquals(message, cls.getConstructor(String.class).newInstance("m"));
        assertEquals(message, message);
        assertEquals(System.identityHashCode(message), message.hashCode());
    }

    @ParameterizedTest
    @ValueSource(classes = {BadRequestException.class, RecoverableException.class})
    void boundMessageChangesInstancesAlreadyMadeUntilUnbound(Class<? extends RuntimeException> cls) throws Exception {
        RuntimeException e = cls.getConstructor(String.class).newInstance("original");
        // Bound after e was built, the function still takes effect, so the var is looked up at
        // each call and not at construction.
        Var var = bind(cls, "-getMessage", "changed");
        assertEquals("changed", e.getMessage());
        assertEquals("changed", e.getLocalizedMessage());
        assertEquals(cls.getName() + ": changed", e.toString());
        // The function receives the instance as its only argument.
        assertEquals(List.of("-getMessage", e), calls.get(0));
        // Unbinding restores the inherited message stored by the constructor.
        var.unbindRoot();
        assertEquals(cls.getName() + ": original", e.toString());
    }

    @ParameterizedTest
    @ValueSource(classes = {BadRequestException.class, RecoverableException.class})
    void boundResultsFollowTheirRules(Class<? extends RuntimeException> cls) throws Exception {
        RuntimeException e = cls.getConstructor(String.class).newInstance("m");
        bind(cls, "-equals", null);
        // The function answers null where a boolean is needed, and the call throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> e.equals(e));
        bind(cls, "-hashCode", 4294967297L);
        // 4294967297 is 2^32 + 1. The int result keeps only its low 32 bits, leaving 1.
        assertEquals(1, e.hashCode());
        StackTraceElement[] kept = e.getStackTrace();
        StackTraceElement[] other = {new StackTraceElement("C", "m", "F", 1)};
        // The bound function replaces the inherited setter, so the stack trace stays as it was.
        bind(cls, "-setStackTrace", null);
        e.setStackTrace(other);
        assertEquals(List.of("-setStackTrace", e, other), calls.get(calls.size() - 1));
        assertArrayEquals(kept, e.getStackTrace());
    }

    @ParameterizedTest
    @ValueSource(classes = {BadRequestException.class, RecoverableException.class})
    void boundFillInStackTraceRunsDuringConstructionWhenWritable(Class<? extends RuntimeException> cls) throws Exception {
        // Bound before construction, so the constructor's own stack fill goes through the function
        // once, with the new instance.
        bind(cls, "-fillInStackTrace", null);
        RuntimeException e = cls.getConstructor(String.class).newInstance("m");
        assertEquals(List.of(List.of("-fillInStackTrace", e)), calls);
        // Passing writableStackTrace false skips the fill, so no second call is recorded.
        cls.getConstructor(String.class, Throwable.class, boolean.class, boolean.class).newInstance("m", null, true, false);
        assertEquals(1, calls.size());
    }

    @ParameterizedTest
    @ValueSource(classes = {BadRequestException.class, RecoverableException.class})
    void printStackTraceTriesOwnThenSharedThenInherited(Class<? extends RuntimeException> cls) throws Exception {
        RuntimeException e = cls.getConstructor(String.class).newInstance("m");
        StringWriter text = new StringWriter();
        PrintWriter writer = new PrintWriter(text, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream stream = new PrintStream(bytes, true);
        // Each overload has its own var, named with its parameter type or "void", and it wins over
        // the shared -printStackTrace var.
        List<Var> own = List.of(bind(cls, "-printStackTrace-void", null),
                bind(cls, "-printStackTrace-PrintWriter", null), bind(cls, "-printStackTrace-PrintStream", null));
        bind(cls, "-printStackTrace", null);
        e.printStackTrace();
        e.printStackTrace(writer);
        e.printStackTrace(stream);
        assertEquals(List.of(List.of("-printStackTrace-void", e), List.of("-printStackTrace-PrintWriter", e, writer),
                List.of("-printStackTrace-PrintStream", e, stream)), calls);
        calls.clear();
        // With the per-overload vars gone, all three overloads fall back to the shared function,
        // each passing its own arguments.
        own.forEach(Var::unbindRoot);
        e.printStackTrace();
        e.printStackTrace(writer);
        e.printStackTrace(stream);
        assertEquals(List.of(List.of("-printStackTrace", e), List.of("-printStackTrace", e, writer),
                List.of("-printStackTrace", e, stream)), calls);
        // With nothing bound, printing falls back to Throwable's output, whose first line is
        // toString.
        unbind();
        e.printStackTrace(writer);
        e.printStackTrace(stream);
        assertTrue(text.toString().startsWith(cls.getName() + ": m"));
        assertTrue(bytes.toString().startsWith(cls.getName() + ": m"));
    }

    @ParameterizedTest
    @ValueSource(classes = {BadRequestException.class, RecoverableException.class})
    void cloneAnswersTheBoundFunctionOrThrowsUndeclared(Class<? extends RuntimeException> cls) throws Exception {
        RuntimeException e = cls.getConstructor(String.class).newInstance("m");
        Method clone = cls.getMethod("clone");
        // clone declares no checked exceptions, yet while unbound it still throws
        // CloneNotSupportedException.
        assertEquals(0, clone.getExceptionTypes().length);
        assertThrows(CloneNotSupportedException.class, () -> call(clone, e));
        Object copy = new Object();
        bind(cls, "-clone", copy);
        // When bound, clone returns whatever the function answers, even an object of another type.
        assertSame(copy, assertDoesNotThrow(() -> call(clone, e)));
    }

    @ParameterizedTest
    @ValueSource(classes = {BadRequestException.class, RecoverableException.class})
    void mainAppliesEachArgument(Class<? extends RuntimeException> cls) throws Exception {
        Method main = cls.getMethod("main", String[].class);
        Throwable unbound = assertThrows(UnsupportedOperationException.class, () -> call(main, null, (Object) new String[] {"a"}));
        // While unbound, main throws with the message "<class name>/-main not defined".
        assertEquals(cls.getName() + "/-main not defined", unbound.getMessage());
        bind(cls, "-main", null);
        // Each string in the array becomes a separate argument. An empty array calls the function
        // with none, so only the name is recorded.
        assertDoesNotThrow(() -> call(main, null, (Object) new String[] {"a", "b"}));
        assertDoesNotThrow(() -> call(main, null, (Object) new String[0]));
        assertEquals(List.of(List.of("-main", "a", "b"), List.of("-main")), calls);
    }
}
