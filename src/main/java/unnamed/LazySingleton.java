/*
 * Keeps one value for a bean definition. get builds the value on first use while holding this
 * object's lock and returns the stored value after that. create returns the cached value if there
 * is one, otherwise it builds a new one through the parent factory.
 */
package unnamed;

import kotlin.Unit;

/**
 * Класс LazySingleton помогает инициализировать объект только при первом обращении
 * */
public final class LazySingleton extends InstanceFactory {

    /**
     * Volatile, so a value written inside the lock is seen by threads taking the unlocked fast
     * path in get.
     */
    public volatile Object instance;

    public LazySingleton(BeanDefinition definition) {
        super(definition);
    }

    @Override
    public final Object create(TaskBase context) {
        Object value = this.instance;
        if (value == null) {
            value = super.create(context);
        } else if (value == null) {
            throw new IllegalStateException("Single instance created couldn't return value");
        }

        return value;
    }

    @Override
    public final Object get(TaskBase context) {

        // Double-checked locking: the outer check skips locking once the value is set, and the
        // inner check stops two waiting threads from both calling create.
        if (this.instance == null) {
            synchronized(this) {
                if (this.instance == null) {
                    this.instance = create(context);
                }

                Unit unit = Unit.INSTANCE;
            }
        }

        Object value = this.instance;
        // If creation returned null, the field stays null, so every later call tries to create
        // again and then throws here.
        if (value == null) {
            throw new IllegalStateException("Single instance created couldn't return value");
        } else {
            return value;
        }
    }

    /**
     * The flags argument is ignored, and construction matches the single-argument form.
     */
    public LazySingleton(BeanDefinition definition, int flags) {
        super(definition);
    }
}
