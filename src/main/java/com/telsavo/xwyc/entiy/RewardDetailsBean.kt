package com.telsavo.xwyc.entiy

/**
 * A row of the reward-details list (RewardDetailsListResponse). No caller reads a field of it, so
 * it has none.
 */
class RewardDetailsBean
