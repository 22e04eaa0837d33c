package uistate

import model.PackageItem

/** State of the packages screen: isLoading until the lists are parsed, then the four categories. */
data class PackagesUiState(
    val isLoading: Boolean,
    val dailyPackages: List<PackageItem>,
    val weeklyPackages: List<PackageItem>,
    val monthlyPackages: List<PackageItem>,
    val otherPackages: List<PackageItem>
)
