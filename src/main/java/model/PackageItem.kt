package model

/** One package of the packages screen, as PackagesViewModel.parsePackages reads it from res/raw/final_pkgs. */
data class PackageItem(
    val id: Int,
    val data: String,
    val description: String,
    val imgRes: Int,
    val minsOff: String,
    val minsOn: String,
    val name: String,
    val price: String,
    val sms: String,
    val steps: String,
    val terms: String,
    val validity: String
)
