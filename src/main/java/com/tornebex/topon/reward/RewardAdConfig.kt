package com.tornebex.topon.reward

/** A rewarded-video placement. */
data class RewardAdConfig(
    val placementId: String,
)
