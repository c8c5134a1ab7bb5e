package com.telsavo.xwyc.entiy

/**
 * A logistics company of TransportationCompanyResponse. No caller reads a field of it, so it has
 * none.
 */
class TransportationCompany
