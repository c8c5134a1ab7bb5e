package com.telsavo.xwyc.entiy

/**
 * A row of the income-details list. The screens that name it read no field of it (their rows
 * come from WelfarePointRewardsListResponse), so it has none.
 */
class IncomeDetailsBean
