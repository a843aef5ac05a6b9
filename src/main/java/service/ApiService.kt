package service

import app.navigation6.LegalNavigation
import kotlinx.coroutines.flow.Flow

/**
 * What api2.ApiProvider hands the legal screens: the source of the legal feature's destination
 * (LegalNavigationViewModel.findDestination collects it and maps each LegalNavigation to a screen).
 */
fun interface ApiService {
    fun navigationFlow(): Flow<LegalNavigation>
}
