// Written from app.priratro.component.LocalProviderFactory kinds 23 to 26, the list serializers of a profile
// payload's detail lists: PhoneContactDetail's and ExtraDetail's are their classes' own; no file holds or describes the
// details of kinds 23 and 24 (Detail, DetailItem), so they are classes without fields.
package app.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * With no properties, a Detail encodes as an empty object, and all instances carry the same
 * nothing.
 */
@Serializable
class Detail

@Serializable
class DetailItem

/**
 * Each value is the plugin-generated serializer, fetched once when the file's top-level values are
 * initialized and then shared by every caller.
 */
val DetailSerializer: KSerializer<Detail> = Detail.serializer()
val DetailItemSerializer: KSerializer<DetailItem> = DetailItem.serializer()
val PhoneContactDetailSerializer: KSerializer<PhoneContactDetail> = PhoneContactDetail.serializer()
val ExtraDetailSerializer: KSerializer<ExtraDetail> = ExtraDetail.serializer()
