package jobs

abstract class ChildHandleNode : CompletionHandlerBase(), DisposableHandle, Incomplete {
    lateinit var job: JobSupport

    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null

    open val parent: Job? get() = job

    override fun dispose() {
        val currentJob = job
        // Retries because compareAndSet fails if the job's state changes concurrently.
        while (true) {
            val state = currentJob.state
            // Other node types leave this node linked in a list.
            if (state !is ChildHandleNode) {
                // The job still keeps a list of nodes: unlink this node from it
                if (state is Incomplete && state.list != null) remove()
                return
            }
            // Another single node owns the state, so there is nothing to undo.
            if (state !== this) return
            // This node is the job's whole state: replace it with the empty state
            if (JobSupport.stateUpdater.compareAndSet(currentJob, state, EMPTY_STATE)) return
        }
    }

    override fun toString(): String = "${javaClass.simpleName}@${hexAddress}[job@${job.hexAddress}]"
}
