// Stand-in for a minified Compose Material name: androidx.compose.material.ModalBottomSheetValue itself.
package m0

typealias w4_2 = androidx.compose.material.ModalBottomSheetValue
