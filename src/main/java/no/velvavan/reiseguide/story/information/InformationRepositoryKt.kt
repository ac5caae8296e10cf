@file:JvmName("InformationRepositoryKt")

package no.velvavan.reiseguide.story.information

/**
 * One shared instance, created on first access under lazy's default synchronized mode.
 */
val informationRepository: InformationRepository by lazy {
    InformationRepository()
}
