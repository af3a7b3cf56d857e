/*
 * Wraps a single AddressListListsBean in the read-only property info.
 */
package com.sydefen.core.entitiy

data class AddressListInfoBean(val info: AddressListListsBean)
