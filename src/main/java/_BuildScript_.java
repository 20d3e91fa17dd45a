/*
 * Configures a project by setting the group and version properties on the script object, then
 * handing four closures to the java, repositories and dependencies blocks and to
 * tasks.named("test"). Dynamic calls go through an array of call sites whose names are indexed to
 * match their use in run. The array is held by a soft reference and rebuilt, with instrumentation
 * hooks applied, whenever it is missing.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.declarations.GroovyDynamicDispatchInterceptors;
import org.gradle.internal.instrumentation.api.types.BytecodeInterceptorFilter;

public class _BuildScript_ extends ProjectScript {
    public static transient boolean __$stMC;
    private static ClassInfo $staticClassInfo;
    private static SoftReference $callSiteArray;

    public _BuildScript_() {
        // Builds the shared call-site array on first construction so run finds it ready.
        $getCallSiteArray();
        super();
    }

    public Object run() {
        try {
        CallSite[] sites = $getCallSiteArray();
        // Property writes go through the interceptor rather than a plain assignment, so the
        // instrumentation hooks see them.
        GroovyDynamicDispatchInterceptors.intercept_setGroovyObjectProperty("com.example", _BuildScript_.class, this, "group", "_BuildScript_", BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        GroovyDynamicDispatchInterceptors.intercept_setGroovyObjectProperty("0.0.1-SNAPSHOT", _BuildScript_.class, this, "version", "_BuildScript_", BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        // java { }, repositories { }, dependencies { }, tasks.named("test") { }
        sites[0].callCurrent(this, new _BuildScript_$_run_closure1(this, this));
        sites[1].callCurrent(this, new _BuildScript_$_run_closure2(this, this));
        sites[2].callCurrent(this, new _BuildScript_$_run_closure3(this, this));
        // sites[4] reads the tasks property, and sites[3] calls named on it with "test" and the
        // last closure; that result becomes run's return value.
        return sites[3].call(sites[4].callGroovyObjectGetProperty(this), "test", new _BuildScript_$_run_closure4(this, this));
        } catch (Throwable failure) {
            // Any Throwable, checked ones included, is rethrown unchecked, so run needs no throws
            // clause.
            throw UncheckedException.throwAsUncheckedException(failure);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Only the exact class uses the cached ClassInfo; subclasses get their metaclass from
        // initMetaClass.
        if (this.getClass() != _BuildScript_.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    /**
     * Index i here must match sites[i] in run, e.g. names[3] "named" pairs with sites[3] and
     * names[4] "tasks" with sites[4].
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "java";
        names[1] = "repositories";
        names[2] = "dependencies";
        names[3] = "named";
        names[4] = "tasks";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[5];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_.class, names);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // Rebuilds when the reference was never set or the garbage collector has cleared its
        // referent.
        if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Instrumentation is applied before the array is cached, so every cached call site carries
        // the interception.
        Instrumented.groovyCallSites(array, BytecodeInterceptorFilter.INSTRUMENTATION_ONLY);
        return array;
    }
}
