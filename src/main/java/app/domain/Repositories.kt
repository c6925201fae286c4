/*
 * Five memberless marker interfaces that a class can implement without adding any methods.
 */
package app.domain

// Written from app/database4/SwitchLambda kind 3 (the network Koin module): the types its repositories are bound to; no file calls a member of them.

interface SessionRepository
interface MessageRepository
interface CitationRepository
interface ContactRepository
interface UserRepository
