package unnamed

class DirectoryCreatingFileSystem(bodyFlowFactory: BodyFlowFactory) : DelegatingFileSystem(bodyFlowFactory) {
    // Makes sure the parent directory exists before the sink is opened.
    override fun openSink(file: FileLocation, mustCreate: Boolean): FileSink {
        // A file at the root has no parent location, so nothing is created first.
        file.parentLocation()?.let { createDirectories(it) }
        // Directories exist before the delegate opens the sink, so opening does not fail on a
        // missing folder.
        return super.openSink(file, mustCreate)
    }
}
