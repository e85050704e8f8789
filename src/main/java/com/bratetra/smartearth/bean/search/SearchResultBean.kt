package com.bratetra.smartearth.bean.search

/**
 * An entry of the search results.
 */
class SearchResultBean
