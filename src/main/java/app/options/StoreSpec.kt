package app.options

/** Names a preferences data store; ActionTask kind 0 gives its file, datastore/<name>.preferences_pb. */
class StoreSpec(@JvmField val name: String)
