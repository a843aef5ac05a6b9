package pool

/**
 * The object pool class. It keeps a fixed size array of reusable objects
 *
 */
open class ObjectPool<T : Any>(maxPoolSize: Int) {
    /**
     * Slots 0 until size hold pooled objects; the rest stay null.
     */
    private val items: Array<Any?>
    private var size: Int = 0

    /**
     * Init
     *
     * @param maxPoolSize the maximum size of the pool
     */
    init {
        // A pool with no slots could never hold anything.
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }

        items = arrayOfNulls(maxPoolSize)
    }

    /**
     * Acquires an object from the pool
     *
     * @return the instance of the current object, null if the pool is empty
     */
    fun acquire(): T? {
        // Last in, first out: returns the most recently released object.
        if(size > 0) {
            val lastIndex = size-1
            // Only release stores into items, so every stored element is a T.
            val result = items[lastIndex] as T

            // Clearing the slot stops the pool referencing an object it handed out.
            items[lastIndex] = null
            size --

            return result
        }
        return null
    }

    /**
     * Release an instance back to the pool
     *
     * @param instance the instance to release
     *
     * @return true if the instance was added to the pool. False otherwise
     */
    fun release(instance: T): Boolean {
        //check for duplicates
        for (i in 0 until size) {
             // Identity check over all pooled objects; equal but distinct instances are accepted.
             if(items[i] === instance) {
                 throw IllegalStateException("Already in the pool!")
             }
        }

        if(size < items.size) {
            items[size++] = instance
            return true
        }
        // The pool is full; the caller keeps the instance.
        return false
    }
}
