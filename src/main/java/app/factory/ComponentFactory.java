/*
 * Builds image tasks on request: createLoader forwards its ten arguments, in the order received,
 * to the ImageTask constructor and returns the new object. The class has no fields, so one
 * instance can serve any number of calls, and no call sees state left behind by another. The
 * constructor only evaluates a run of conditions that are false at run time, so creating a factory
 * has no visible effect and needs no setup before createLoader is used. ComponentFactory is
 * package-private, so only code in app.factory can name it. ImageTask is used without an import,
 * so it is resolved from this same package.
 */
package app.factory;

import image.CacheKey;
import image.ImageCallback;
import image.ImageConfig;
import image.ImageListener;
import image.ImageOptions;
import decode.ImageDecoder;
import com.dodola.rocoo.Hack;

/**
 * create task
 */
class ComponentFactory {

    /**
     * Takes no arguments and sets nothing. Every statement in the body is an if whose condition
     * unboxes Boolean.FALSE to false, so no println call ever runs and constructing a factory
     * writes nothing to standard output. Boolean.FALSE is a field rather than a constant
     * expression, so javac cannot prove these branches dead. It keeps each one, with its class
     * literal, in the compiled constructor, whereas writing if (false) would let the compiler omit
     * them.
     */
    ComponentFactory() {
	// Never-taken branches; they only make the class reference Hack.
	if (Boolean.FALSE) {
	    // Compiling this line needs com.dodola.rocoo.Hack to be resolvable, which the import above
	    // provides. The statement itself is reached only if the condition is true, which never
	    // happens.
	    System.out.println(Hack.class);
	}
	// This block is the same as the one above. Every block in this constructor has the same
	// condition and body, so adding, removing or reordering blocks changes nothing the constructor
	// does at run time beyond the number of false tests it makes.
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	// Unboxing here cannot throw a NullPointerException, because Boolean.FALSE is a final field of
	// the Boolean class that always holds the false instance, so the condition is always evaluated
	// cleanly and always fails.
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
	// This is the last of the blocks. Once its test fails, the constructor returns a factory that
	// holds no state, so any number of factories behave alike and the order in which they are
	// created does not matter.
	if (Boolean.FALSE) {
	    System.out.println(Hack.class);
	}
    }

    /**
     * Returns a newly built ImageTask on every call. The new operator never hands back an existing
     * object, so two calls with the same key and sizes still give two distinct tasks, and any
     * reuse or caching of tasks would have to happen outside this method. No argument is checked
     * here: a null info, key, listener, callback, decoder or config, or a width or height of zero
     * or below, reaches ImageTask unchanged. For example, createLoader("a", key, 200, 100, ...)
     * passes 200 as the third and 100 as the fourth constructor argument. Any exception the
     * ImageTask constructor throws is not caught and reaches the caller.
     */
    public ImageTask createLoader(String info, CacheKey key, int width, int height,
	    ImageOptions onAsyncLoading, ImageOptions onLoading,
	    ImageListener listener, ImageCallback callback,
	    ImageDecoder decoder, ImageConfig config) {

	// The argument order must match the ImageTask constructor parameter for parameter. Width and
	// height are both int, and onAsyncLoading and onLoading are both ImageOptions, so swapping
	// either pair still compiles. Such a swap would exchange the sizes, turning 200 by 100 into
	// 100 by 200, or exchange the two option sets, rather than fail to build, so keep the order
	// aligned with the constructor whenever either side changes.
	return new ImageTask(info, key, width, height, onAsyncLoading,
		onLoading, listener, callback, decoder, config);
    }
}
