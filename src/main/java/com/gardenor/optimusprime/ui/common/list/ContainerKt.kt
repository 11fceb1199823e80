/*
 * Builds a container with null content that marks a row of the given view type.
 */
@file:JvmName("ContainerKt")

package com.gardenor.optimusprime.ui.common.list

fun emptyContainer(type: Int): Container<Unit?> = Container(null, type = type)
