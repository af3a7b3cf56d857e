/*
 * Carries a mutable list of AddressListListsBean entries in the property lists.
 */
package com.sydefen.core.entitiy

data class AddressListListsResponse(val lists: MutableList<AddressListListsBean>)
